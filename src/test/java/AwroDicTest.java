/*
 * Drives the awroDic MIDlet's main menu on the headless emulator through Phone. It checks the
 * menu's contents, that the dictionary and help commands open their screens, that back returns to
 * the menu and that exit ends the MIDlet. Each test begins with Phone.start, which launches the
 * MIDlet or shows its menu again, so the tests do not depend on their order.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;

public class AwroDicTest {

    @Before
    public void start() {
        Phone.start();
    }

    @Test
    public void startShowsTheMainMenu() {
        List menu = Phone.await(List.class);
        assertEquals("وه رگيرى Lexora", menu.getTitle());
        assertEquals(6, menu.size());
        assertEquals("Lexora", menu.getString(5));
    }

    @Test
    public void dictionaryCommandOpensANewDicAndBackReturnsToTheMenu() {
        List menu = Phone.await(List.class);
        Phone.press("وه رگير");
        Dic first = Phone.await(Dic.class);
        Phone.press("گه رانه وه");
        // Back brings back the very same List instance rather than building a new menu.
        assertSame(menu, Phone.await(List.class));
        Phone.press("وه رگير");
        // Each press of the dictionary command builds a fresh Dic screen.
        assertNotSame(first, Phone.await(Dic.class));
    }

    @Test
    public void helpCommandShowsImageAndCompanyTextAndBackReturnsToTheMenu() {
        List menu = Phone.await(List.class);
        Phone.press("يارمه تى");
        Help help = Phone.await(Help.class);
        assertNotNull(((ImageItem) help.get(0)).getImage());
        assertTrue(((StringItem) help.get(1)).getText().startsWith("Lexora is an ICT company"));
        Phone.press("گه رانه وه");
        assertSame(menu, Phone.await(List.class));
    }

    @Test
    public void exitCommandEndsTheMidlet() throws Exception {
        awroDic midlet = awroDic.getInstance();
        Phone.press("ده رچون");
        // Polls up to 100 times at 50 ms, about five seconds, because the context may still exist
        // just after the exit press.
        for (int i = 0; i < 100 && MIDletBridge.getMIDletContext(midlet) != null; i++) {
            Thread.sleep(50);
        }
        assertNull(MIDletBridge.getMIDletContext(midlet));
    }
}
