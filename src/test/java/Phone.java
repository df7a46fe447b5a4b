import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Starts awroDic on MicroEmulator's headless phone, as the phone starts it, and presses the
 * commands of the screen shown as a key press would.
 */
class Phone {

    /** Starts the MIDlet, or shows its main menu where it runs already; returns the menu. */
    static List start() {
        if (awroDic.getInstance() == null || MIDletBridge.getMIDletContext(awroDic.getInstance()) == null) {
            Headless.main(new String[] {"--appclassloader", "system", "awroDic"});
        } else {
            awroDic.getInstance().display();
        }
        return await(List.class);
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess(awroDic.getInstance()).getDisplayAccess();
    }

    /** Runs the command with this label on the screen shown, through the emulator. */
    static void press(String label) {
        DisplayAccess display = display();
        for (Object ui : display.getCurrentUI().getCommandsUI()) {
            Command command = ((CommandUI) ui).getCommand();
            if (command.getLabel().equals(label)) {
                display.commandAction(command, display.getCurrent());
                return;
            }
        }
        throw new AssertionError("no command " + label + " on " + display.getCurrent());
    }

    /** Waits for the emulator to show a screen of this type, and returns it. */
    static <T extends Displayable> T await(Class<T> type) {
        for (int i = 0; i < 100; i++) {
            Displayable current = display().getCurrent();
            if (type.isInstance(current)) {
                return type.cast(current);
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("shown: " + display().getCurrent() + ", not a " + type.getName());
    }
}
