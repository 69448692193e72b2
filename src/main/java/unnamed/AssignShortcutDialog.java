/*
 * Runs a dialog that lets the user pick a shortcut for a target's command and warns when the key
 * is already taken. assignShortcut builds the dialog. Each edit in the input field then reaches
 * reapplyAssignment through AssignShortcutListener, and that call stores a new current shortcut.
 * The current-change hook looks up a clash in the target's registry, and the conflict-change hook
 * shows or hides the status label and switches the heading. On accept, any clashing entry is
 * deleted before the new shortcut is added and announced to the shortcut manager.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public abstract class AssignShortcutDialog extends ShortcutBinding {
    /**
     * The field initialiser calls the abstract factory before the subclass's own fields are
     * initialised, so an override must not depend on them.
     */
    protected final ShortcutInputField shortcutInput = createShortcutInput();
    private final StatusLabel conflictStatus;

    protected AssignShortcutDialog() {
        this.conflictStatus = Labels.createLabel();
    }

    protected final void assignShortcut(ShortcutTarget target) {
        super.resetDialog();
        setTitle("Assign shortcut for " + target.getCommand().getDisplayName());
        setTarget(target);
        // Wires input edits to reapplyAssignment; from here on, every change recomputes the
        // current shortcut and its conflict.
        this.shortcutInput.addChangeListener(new AssignShortcutListener(this));
        this.conflictStatus.setVisible(false);
        this.conflictStatus.setMultiline(true);
        VerticalPanel w = VerticalPanel.create();
        setContent((Component) w);
        configureDialog(w);
        setModal(true);
        setCancelable(true);
        // Sets the initial heading from whatever conflict is stored at this point.
        updateTitle();
        setInitialFocus((Focusable) this.shortcutInput);
    }

    // Called whenever the shortcut input changes
    void reapplyAssignment() {
        setCurrentShortcut(this.shortcutInput.createShortcut(getShortcutBindings()));
    }

    @Override
    protected void onCurrentChanged(Shortcut shortcut) {
        super.onCurrentChanged(shortcut);
        // The conflict lookup only runs when there is a current shortcut. Clearing the current
        // shortcut also clears the conflict, which hides the label.
        if (this.currentShortcut != null) {
            setConflictingShortcut((ShortcutEntry) this.shortcutTarget.getShortcutRegistry().findConflict(this.shortcutTarget, this.currentShortcut));
        } else {
            setConflictingShortcut((ShortcutEntry) null);
        }
    }

    @Override
    protected void onConflictChanged(Shortcut shortcut) {
        super.onConflictChanged(shortcut);
        if (this.conflictingShortcut != null) {
            // This holds because onCurrentChanged sets the conflict to null whenever the current
            // shortcut becomes null.
            assert this.currentShortcut != null;
            // The text comes from the "add_shortcut.conflict" template, with the display name of
            // the clashing entry's command as its single argument.
            this.conflictStatus.setText(Application.formatString("add_shortcut.conflict", new Object[]{this.conflictingShortcut.getTarget().getCommand().getDisplayName()}));
            this.conflictStatus.setVisible(true);
        } else {
            this.conflictStatus.setVisible(false);
        }

        updateTitle();
    }

    private void updateTitle() {
        if (this.conflictingShortcut != null) {
            heading.setText(Application.getString("add_shortcut.reassign"));
        } else {
            heading.setText(Application.getString("add_shortcut.add"));
        }

    }

    /**
     * Input field first, then the status label. Subclasses can override this to add more content
     * to the panel.
     */
    protected void configureDialog(VerticalPanel w) {
        w.add(this.shortcutInput);
        w.add(this.conflictStatus);
    }

    protected abstract ShortcutInputField createShortcutInput();

    public InputBinding[] getShortcutBindings() {
        return null;
    }

    @Override
    public void onAccept() {
        // Nothing is stored when no shortcut was entered. Deleting the clashing entry first moves
        // the key combination from the other command to this target.
        if (this.currentShortcut != null) {
            if (this.conflictingShortcut != null) {
                this.conflictingShortcut.delete();
            }

            this.shortcutTarget.addShortcut(this.currentShortcut);
            Application.getShortcutManager().onShortcutAdded(this.shortcutTarget, this.currentShortcut);
        }

        // The base accept runs in every case, even when no shortcut was chosen.
        super.onAccept();
    }
}
