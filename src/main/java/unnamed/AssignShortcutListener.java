/*
 * Forwards every change event from the shortcut input field to the dialog's reapplyAssignment and
 * ignores the event object.
 */
package unnamed;

class AssignShortcutListener implements ChangeListener {
    final AssignShortcutDialog dialog;

    AssignShortcutListener(AssignShortcutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void eventOccurred(Object event) {
        this.dialog.reapplyAssignment();
    }
}
