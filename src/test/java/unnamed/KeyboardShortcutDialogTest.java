/*
 * Walks the shortcut dialog through a conflict: Ctrl+E is first bound to Save, then the dialog is
 * opened for Export. Typing those keys makes the dialog find the existing entry and switch its
 * heading to reassigning. Accepting takes the entry off Save and gives it to Export, where the
 * application's shortcut manager also lists it as added.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.Application;
import com.drarovan.ramona.core.Command;

class KeyboardShortcutDialogTest {
    @Test
    void acceptingACombinationThatIsInUseMovesItToTheDialogsCommand() {
        ShortcutRegistry registry = new ShortcutRegistry();
        ShortcutTarget save = registry.getTarget(command("Save"));
        ShortcutTarget export = registry.getTarget(command("Export"));
        ShortcutEntry taken = new ShortcutEntry(ShortcutTypes.keyboardShortcut(), "Ctrl+E");
        save.addShortcut(taken);
        KeyboardShortcutDialog dialog = new KeyboardShortcutDialog();
        dialog.assignShortcut(export);
        assertEquals("Assign shortcut for Export", dialog.getTitle());
        assertEquals("Add Shortcut", dialog.heading.getText());

        dialog.shortcutInput.setText("Ctrl+E");
        // The conflict found is the very entry added to Save, not a copy. Typing free keys such as
        // Ctrl+R clears it again.
        assertSame(taken, dialog.getConflictingShortcut());
        assertEquals("Reassign Shortcut", dialog.heading.getText());
        dialog.shortcutInput.setText("Ctrl+R");
        assertNull(dialog.getConflictingShortcut());
        dialog.shortcutInput.setText("Ctrl+E");
        dialog.onAccept();

        assertTrue(save.getShortcuts().isEmpty());
        Shortcut moved = export.getShortcuts().get(0);
        assertEquals("Ctrl+E", moved.getKeys());
        assertSame(moved, Application.getShortcutManager().getAddedShortcuts(export).get(0));
    }

    /**
     * Builds a command that has only a name and an empty body, which is enough for the registry to
     * key a target on.
     */
    private static Command command(String name) {
        return new Command() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public void execute() {
            }
        };
    }
}
