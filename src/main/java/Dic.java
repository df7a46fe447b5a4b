/*
 * Looks up an English word and fills two fields with its translations from resource files that all
 * share one layout. Pressing go picks three files by the word's first letter (E, K and A plus that
 * letter and ".txt"). It counts '#'-separated entries in the English file until one matches the
 * typed word, ignoring case. It then shows the entry at the same position in the Kurdish and
 * Arabic files. The back command returns to the main list through the shared awroDic instance.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;

/** * Form that looks up an English word and shows its Kurdish and Arabic translations */
public class  Dic extends Form implements CommandListener {

    private Command go=new Command("وه رگيره",Command.SCREEN,1);
    private Command back=new Command("گه رانه وه",Command.SCREEN,1);
    private TextField EngText,KurText,ArbText;
    private Ticker ticker = new Ticker("www.lexora.example");

    /**
     * Each new Dic overwrites this, so it refers to the most recently built form.
     */
    private static Displayable instance;//Last created Dic form

    public Dic(){
        super("وه رگيرى Lexora");
        EngText=new TextField("انگليزى","",100,TextField.ANY);
        KurText=new TextField("كوردى","",100,TextField.ANY);
        ArbText=new TextField("عه ره بى","",100,TextField.ANY);

        // The order of these calls fixes the indexes that commandAction uses: get(0) is the
        // English field, get(1) the Kurdish one and get(2) the Arabic one.
        append(EngText);
        append(KurText);
        append(ArbText);

        this.addCommand(this.go);
        this.addCommand(this.back);
        this.setTicker(ticker);

        // This informs the form's item state listener, if one is set, that the Arabic field has
        // changed.
        ArbText.notifyStateChanged();

        this.setCommandListener(this);
        // getInstance returns this only after the constructor has finished.
        instance=this;
    }

        static Displayable getInstance() {
           return instance; //To return itself
        }
   public void commandAction(Command c, Displayable d) {
        if (c==back){
            awroDic.getInstance().display();//Back to main menu
        }else if(c==go){
             //Display a word
             if(((TextField)get(0)).getString().length()>0){
                //Data files are chosen by the first letter of the word
                String Letter=((TextField)get(0)).getString().toLowerCase().charAt(0)+".txt";
                //Read English word list, entries are separated by '#'
                InputStream E=getClass().getResourceAsStream("Data/E"+Letter);
                // temp collects the characters of the current entry, and position counts the
                // entries closed by '#', including the matching one.
                String temp="";
                boolean found=false;
                int i;
                int position=0;
                try{
                    // Each byte is cast to char, so the English file is treated as one byte per
                    // character. Only entries that end with '#' are compared. For example, with
                    // "apple#ant#" and the word "ant", "apple" fails at position 1 and "ant"
                    // matches at position 2.
                    while ((i = E.read()) != -1) {
                        if((char)i=='#'){
                            position++;
                            if(((TextField)get(0)).getString().toLowerCase().equals(temp.toLowerCase())){
                                found=true;
                                break;
                            }else{
                                temp="";
                            }
                        }else{
                        temp+=(char)i;
                        }
                    }
                    // If the resource is missing, E is null and the first read throws a
                    // NullPointerException, which the catch below handles. In that case found
                    // stays false.
                    E.close();//close file
                    }catch(Exception e){
                        System.out.println("File cont find");
                    }
                System.out.println("eng");    
                // The Kurdish and Arabic lookups run only after a match, because position is
                // meaningful only then.
                if(found){
                    //Translations are found at the same position in the other files
                    E=getClass().getResourceAsStream("Data/K"+Letter);
                        ((TextField)get(1)).setString("");//Set empty KURD element
                        try{
                            // The whole file is read, at most 95000 bytes at a time.
                            byte[] bytes=new byte[95000];
                            ByteArrayOutputStream all=new ByteArrayOutputStream();
                            while((i=E.read(bytes))!=-1) all.write(bytes,0,i);
                            // The file is decoded as a whole before it is split on '#', so
                            // multi-byte UTF-8 characters are never cut at a chunk boundary.
                            String s=new String(all.toByteArray(),"UTF-8");
                            int j=0;
                            // Skips position-1 entries, then shows the next one; with fewer entries the
                            // loop ends and the field stays empty.
                            while ((s.indexOf("#")>-1)) {
                                if(j!=position-1){
                                    // Drops the current entry and its '#'. With position 2, one
                                    // entry is dropped and the second is shown.
                                    s= s.substring(s.indexOf("#") + 1, s.length());
                                    j++;
                                }else{
                                   //Latin placeholders stand for Kurdish letters
                                   s=s.replace('p', 'پ');
                                   s=s.replace('h', 'ه');
                                   s=s.replace('g', 'گ');
                                   s=s.replace('j', 'چ');
                                   s=s.replace('z', 'ژ');
                                   s=s.replace('v', 'ڨ');
                                   ((TextField)get(1)).setString(s.substring(0,s.indexOf("#")));
                                   break;
                                }
                            }
                        E.close();//close file
                        }catch(Exception e){
                                System.out.println("file not find");
                            }
                            System.out.println("kurd");    
                            
                        // The same position is looked up in the Arabic file, without any letter
                        // replacement.
                        E=getClass().getResourceAsStream("Data/A"+Letter);
                        ((TextField)get(2)).setString("");
                        
                        try{
                            // The whole file is read, at most 90000 bytes at a time.
                            byte[] bytes=new byte[90000];
                            ByteArrayOutputStream all=new ByteArrayOutputStream();
                            while((i=E.read(bytes))!=-1) all.write(bytes,0,i);
                            String s=new String(all.toByteArray(),"UTF-8");
                            int j=0;
                         // Same skip-and-show loop as for the Kurdish file. If there are fewer
                         // than position entries, the Arabic field stays empty.
                         while ( (s.indexOf("#")>-1)) {
                                if(j!=position-1){
                                    s= s.substring(s.indexOf("#") + 1, s.length());
                                    j++;
                                }else{
                                   ((TextField)get(2)).setString(s.substring(0,s.indexOf("#")));
                                   break;
                                }
                            }
                        E.close();//close file
                        }catch(Exception e){
                                System.out.println("file not findData/A"+Letter);
                            }
                            System.out.println("arb");      
                  }else{
                    ((TextField)get(0)).setString("not find");
                    ((TextField)get(1)).setString("");
                    ((TextField)get(2)).setString("");
                  }
            }else{
             ((TextField)get(0)).setString("insert word");
             ((TextField)get(1)).setString("");
             ((TextField)get(2)).setString("");
          }
        }
    }
        //Create file for trail version
        public void trail(){
            try {
            // Opens a file URL through the optional FileConnection API. The file is created only
            // if it does not exist yet, so repeated calls leave an existing file unchanged.
            FileConnection  filecon = (FileConnection)Connector.open("file:////mynewfile.txt");
            if(!filecon.exists())
            {
                filecon.create();
            }
            filecon.close();
          } catch (IOException e) {
           // Only IOException is caught here, and it is reported on the console.
           System.out.println("trail");
          }
        }
}
