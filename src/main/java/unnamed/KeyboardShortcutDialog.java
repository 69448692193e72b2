/*
 * Specialises the shortcut dialog for keyboard shortcuts: each factory hook returns the keyboard
 * form of its part, so a copy from createAssignDialog is again a keyboard dialog.
 */
package unnamed;

/** The dialog that assigns a keyboard shortcut to a command. */
public class KeyboardShortcutDialog extends AssignShortcutDialog {
    @Override
    public AssignShortcutDialog createAssignDialog() {
        return new KeyboardShortcutDialog();
    }

    @Override
    public AddShortcutDialogWidget getDialogWidget() {
        return ShortcutDialogTypes.keyboardShortcutDialog();
    }

    @Override
    protected ShortcutInputField createShortcutInput() {
        return new ShortcutInputField(ShortcutTypes.keyboardShortcut());
    }
}
