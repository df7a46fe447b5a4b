/*
 * Starts the application and shows a fixed main list with exit, dictionary and help commands. The
 * constructor stores the MIDlet in a static field so the forms can call display() to come back to
 * the list. Choosing dictionary or help builds a new form by class name each time, and any failure
 * leaves the current screen showing. Exit calls destroyApp and then notifyDestroyed.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

/**
 * This class is main midlet which is used to start application
 */
public class awroDic extends MIDlet implements CommandListener{
      private Command exit  = new Command("ده رچون", Command.EXIT, 1);
      private Command dic = new Command("وه رگير", Command.OK, 1);
      private Command help  = new Command("يارمه تى", Command.OK, 1);
      /**
       * These are fixed display lines for the IMPLICIT list, and no selection handling depends on
       * them.
       */
      private static String[] menuItems={
      " ",
      "هه نگاويك نزيكتر....",
      "به ره و  جيهاني ",
      "ته كنولوژيا",
      "_______________________",
      "Lexora"};
      private List mainMenu=new List("وه رگيرى Lexora",List.IMPLICIT,menuItems,null);
      private static awroDic instance = null;

     public awroDic() {
          // The forms reach the MIDlet through this static field, so it must be set before their
          // back commands run.
          instance=this;
      }
      /**
       * startApp can run again after a pause, which adds the same commands again.
       */
      public void startApp() {
         try{
            mainMenu.addCommand(exit);
            mainMenu.addCommand(dic);
            mainMenu.addCommand(help);
            mainMenu.setCommandListener(this);
            Display display = Display.getDisplay(this);
            display.setCurrent(mainMenu);
            }catch(Exception e){
                System.out.println("Got exception here!!!");
            }
      }
      public static awroDic getInstance(){
        return instance;
      }
      public void display() {
           Display.getDisplay(this).setCurrent(mainMenu);
      }
      public void pauseApp() {
       }
      public void destroyApp(boolean unconditional) {
       }
      public void commandAction(Command c, Displayable d) {
          Displayable displayable=null;
         if(c == dic){
            try {
                // Class.newInstance rethrows any exception thrown by the constructor. The empty
                // catch below therefore leaves the main list on screen if creating the form fails.
                displayable = (Displayable) Class.forName("Dic").newInstance();
                Display display = Display.getDisplay(this);
                display.setCurrent(displayable);
                } catch (Exception e) {
                  }
         }else if(c == help){
               try {
                // If Help fails to load its image, the IOException is swallowed here and the list
                // stays visible.
                displayable = (Displayable) Class.forName("Help").newInstance();
                Display display = Display.getDisplay(this);
                display.setCurrent(displayable);
                } catch (Exception e) {
                  }
               }else if(c==exit){
                 quit();
               }
      }
      void quit(){
        // notifyDestroyed does not make the platform call destroyApp, so the cleanup call has to
        // come first.
        destroyApp(true);
        notifyDestroyed();
     }
}
