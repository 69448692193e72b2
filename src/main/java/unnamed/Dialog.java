/*
 * Lays out a heading above a single content widget in a vertical container, and keeps the title as
 * a string apart from the heading's text. Visibility alone marks the dialog open or closed: open
 * shows it and focuses the initial view, while accepting or a cancel key hides it. Subclasses
 * supply the type and a copy, and isModal only reports the stored flag.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A dialog: a column with a heading above its content, shown over the window until it is
 * accepted or, when it may be, cancelled.
 */
public abstract class Dialog extends Container implements Popup, Overlay {
    protected final Heading heading = Heading.create("");
    /**
     * setTitle does not change the heading's text, so resetDialog clears the two separately.
     */
    private String title = "";
    private boolean modal;
    private boolean cancelable;
    private Focusable initialFocus;

    protected Dialog() {
        super(Orientation.VERTICAL, 0);
    }

    public abstract DialogType getDialogType();

    public abstract Dialog copyDialog();

    /** Clears the title, heading, content and initial focus, so the dialog can be set up again. */
    protected void resetDialog() {
        setTitle("");
        heading.setText("");
        // removeAll also drops the heading, which setContent adds back.
        removeAll();
        initialFocus = null;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Shows the content below the heading. */
    @Override
    public void setContent(Widget content) {
        // Clearing first keeps exactly two children, heading then content, however often this is
        // called.
        removeAll();
        add(heading);
        add(content);
    }

    public boolean isModal() {
        return modal;
    }

    public void setModal(boolean modal) {
        this.modal = modal;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /** The view that takes the focus when the dialog opens. */
    public void setInitialFocus(Focusable initialFocus) {
        this.initialFocus = initialFocus;
    }

    /** Opens the dialog, giving the focus to its initial view. */
    public void open() {
        setVisible(true);
        if (initialFocus != null) {
            initialFocus.requestFocus();
        }
    }

    /**
     * A key pressed while the dialog is open: Enter accepts it, Escape closes a cancelable one, and
     * any other key goes to its focused view.
     */
    @Override
    public void keyPressed(String key, ModifierKeys modifiers) {
        Widget focused = WidgetSearch.findFocused(this);
        // With any modifier held, Enter goes to the focused view as an ordinary key, and so does
        // Escape on a dialog that is not cancelable.
        if (!modifiers.isModified() && key.equals("Enter")) {
            onAccept();
        } else if (!modifiers.isModified() && key.equals("Escape") && cancelable) {
            setVisible(false);
        } else if (focused != null) {
            focused.keyPressed(key, modifiers);
        }
    }

    /** Takes the value into the dialog's owned objects. */
    protected void adopt(com.drarovan.ramona.core.StyleValue value) {
        // The value's change context, not the value itself, becomes the owned child.
        adoptChild(value.getChangeContext());
    }

    /** The user accepted the dialog: it closes. */
    public void onAccept() {
        setVisible(false);
    }
}
