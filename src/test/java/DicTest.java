/*
 * Checks word lookups on the Dic screen. Each test opens the screen from the main menu, types into
 * the first field and presses the lookup command. It then reads the English, Kurdish and Arabic
 * fields. The cases are case-insensitive hits, misses, an empty word, a word with no data files
 * and a word far into a long generated file. The last test checks that trail creates its file
 * under the emulator's file system root only once.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import javax.microedition.lcdui.TextField;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DicTest {

    @Rule
    public TemporaryFolder home = new TemporaryFolder();

    /** Opens the dictionary from the main menu. */
    private static Dic open() {
        Phone.start();
        Phone.press("وه رگير");
        return Phone.await(Dic.class);
    }

    /** Types the word into the first field and presses go. */
    private static void lookUp(Dic dic, String word) {
        field(dic, 0).setString(word);
        Phone.press("وه رگيره");
    }

    private static TextField field(Dic dic, int index) {
        return (TextField) dic.get(index);
    }

    private static void assertFields(Dic dic, String english, String kurdish, String arabic) {
        assertEquals(english, field(dic, 0).getString());
        assertEquals(kurdish, field(dic, 1).getString());
        assertEquals(arabic, field(dic, 2).getString());
    }

    @Test
    public void listedWordShowsItsKurdishAndArabicTranslationsInAnyCase() {
        Dic dic = open();
        lookUp(dic, "window");
        assertFields(dic, "window", "پهنجهره", "نافذة");
        lookUp(dic, "Window");
        assertFields(dic, "Window", "پهنجهره", "نافذة");
    }

    @Test
    public void unlistedWordShowsNotFindAndEmptiesTheTranslations() {
        Dic dic = open();
        lookUp(dic, "cat");
        assertFields(dic, "cat", "پشيله", "قطة");
        lookUp(dic, "cow");
        // A miss after a hit also clears the translation fields instead of keeping the previous
        // word's results.
        assertFields(dic, "not find", "", "");
    }

    @Test
    public void emptyWordAsksForAWord() {
        Dic dic = open();
        lookUp(dic, "");
        assertFields(dic, "insert word", "", "");
    }

    @Test
    public void wordWithoutDataFilesShowsNotFind() {
        Dic dic = open();
        lookUp(dic, "zebra");
        assertFields(dic, "not find", "", "");
    }

    @Test
    public void wordPastTheFirstReadOfALongFileShowsItsTranslations() throws Exception {
        // Puts the generated files in a Data directory under the location the test classes were
        // loaded from.
        File data = new File(new File(DicTest.class.getProtectionDomain().getCodeSource().getLocation().toURI()), "Data");
        data.mkdirs();
        StringBuilder entries = new StringBuilder();
        // Writes 20000 entries, q0# through q19999#, which is 128890 bytes, so the looked-up word
        // sits at the very end of a long file.
        for (int i = 0; i < 20000; i++) {
            entries.append('q').append(i).append('#');
        }
        // All three files share the same content, so each field is expected to show the word
        // itself.
        for (String name : new String[] {"Eq.txt", "Kq.txt", "Aq.txt"}) {
            File file = new File(data, name);
            file.deleteOnExit();
            Files.write(file.toPath(), entries.toString().getBytes("UTF-8"));
        }
        Dic dic = open();
        lookUp(dic, "q19999");
        assertFields(dic, "q19999", "q19999", "q19999");
    }

    @Test
    public void trailCreatesTheFileInTheFileSystemRootOnce() throws Exception {
        String userHome = System.getProperty("user.home");
        // Points user.home at the temporary folder so the emulator's file system root lands there.
        // The finally block restores it for later tests.
        System.setProperty("user.home", home.getRoot().getPath());
        try {
            Dic dic = open();
            dic.trail();
            File file = new File(home.getRoot(), ".microemulator/filesystem/mynewfile.txt");
            assertTrue(file.isFile());
            // Replacing the content before the second trail call shows whether that call recreates
            // or overwrites the existing file.
            Files.write(file.toPath(), "kept".getBytes("UTF-8"));
            dic.trail();
            assertEquals("kept", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        } finally {
            System.setProperty("user.home", userHome);
        }
    }
}
