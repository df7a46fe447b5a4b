/*
 * Shows a centred image resource above a fixed description text, with a back command that returns
 * to the main list through awroDic.getInstance(). The constructor lets the IOException from
 * loading the image escape, so a caller creating the form must handle that failure. Each
 * construction replaces the static instance.
 */
import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Ticker;

/**
 * This class shows information about the company behind the application
 */
public class Help extends Form implements CommandListener{
    private Ticker ticker = new Ticker("www.lexora.example");
    private Command back=new Command("گه رانه وه",Command.BACK,1);
    private static Displayable instance;//Last created Help form

    public Help() throws IOException{
        super("يارمه تى Lexora");
        this.addCommand(this.back);
        this.setCommandListener(this);
        this.setTicker(ticker);
        //add image
        Image image=Image.createImage("/m01.png");
        ImageItem imageItem=new ImageItem("", image, ImageItem.LAYOUT_CENTER, "Image not found");
        append(imageItem);
        append("Lexora is an ICT company, it provides  programming and communication services. Company's main goal is helping companies, governmental and non-governmental organizations for improving there work by designing databases, web based applications, web pages and custom applications.");
        // This is set last, so the field is only updated when construction succeeds.
        instance=this;
    }

        static Displayable getInstance() {
           return instance; //To retun object of itself
        }
     public void commandAction(Command c, Displayable d) {
        //Command back push
        if(c==back){
            awroDic.getInstance().display();
        }
     }
}
