/*
 * Drives activation commands, looked up by name on the activation command type, and checks their
 * effects on the windows and the activation dialog. It also checks that each effect is recorded
 * for undo and redo on the current document.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class ActivationCommandsTest
{
    /**
     * The cast fails if the member with that name is not a CommandDescriptor.
     */
    private static CommandDescriptor command(String name)
    {
        return (CommandDescriptor) ((ObjectType) ServiceRegistry.activationCommandType()).findMemberByName(name);
    }

    private static Application start(Path home)
    {
        // Each test points user.home at its own temporary directory before starting, so every
        // start uses a fresh, empty home.
        System.setProperty("user.home", home.toString());
        return Application.start();
    }

    @Test
    void navigatingBackGoesToThePreviousWindowAndUndoGoesForwardAgain(@TempDir Path home)
    {
        Application application = start(home);
        DocumentWindow first = application.getCurrentDocumentWindow();
        DocumentWindow second = application.openDocumentWindow(first, null, null);
        ActivationPanel panel = ActivationPanel.create();
        CommandDescriptor back = command("navigate_back");

        // The undo history checked below belongs to the second window's document and is taken
        // before navigating away.
        com.drarovan.flt.document.core.iface.ProjectDocument document = second.getDocument();

        // Run with the panel as target and no arguments, back makes the first window current.
        back.run(panel, new Object[0]);
        assertSame(first, application.getCurrentDocumentWindow());
        document.undo();
        assertSame(second, application.getCurrentDocumentWindow());
        document.redo();
        assertSame(first, application.getCurrentDocumentWindow());

        // at the first window there is nothing to go back to, and so nothing to undo
        back.run(panel, new Object[0]);
        document.undo();
        assertSame(first, application.getCurrentDocumentWindow());
    }

    @Test
    void continuingClosesTheDialogAndUndoShowsItAgain(@TempDir Path home)
    {
        // the unlicensed program offers activation over its window at the start
        ActivationDialog dialog = start(home).getActivationDialog();
        assertTrue(dialog.isOpen());
        ActivationPanel panel = ActivationPanel.create();
        // The panel is hosted by the open dialog, which continue then closes.
        panel.setHost(dialog);
        CommandDescriptor proceed = command("continue");

        // Closing the dialog is undone through the current window's document.
        com.drarovan.flt.document.core.iface.ProjectDocument document = Application.getInstance().getCurrentDocumentWindow().getDocument();

        proceed.run(panel, new Object[0]);
        assertFalse(dialog.isOpen());
        document.undo();
        assertTrue(dialog.isOpen());
        document.redo();
        assertFalse(dialog.isOpen());
    }
}
