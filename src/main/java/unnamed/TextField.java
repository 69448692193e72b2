/*
 * Keeps the text in the inherited text property and the selection as two offsets, collapsed to the
 * end on every text change. keyPressed works out the range a key replaces and writes it through
 * setText with the typing flag raised, so subclasses that react to text changes can wait for
 * enter(). setText also caps the length.
 */
package unnamed;

/** Edits a line of text; the selection is a range of it. */
public class TextField extends UiComponent {
    /**
     * Offsets into the text; either may be the larger, and keyPressed orders them.
     */
    private int selectionStart, selectionEnd;
    private boolean editable = true, typing;
    private int maximumLength = Integer.MAX_VALUE;

    private String placeholder = "";

    /** The hint shown while the field is empty. */
    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public TextField() {
        textProperty().setEdited(true);
        // a text set in any way, through the binding too, puts the cursor at its end, as setText does
        textProperty().addListener(event -> selectionStart = selectionEnd = getText().length());
    }

    public static TextField create() {
        return new TextField();
    }

    /** A field that shows the model's text and writes each edit back to it. */
    public static TextField create(TextEditModel model) {
        TextField field = new TextField();
        field.edit(model);
        return field;
    }

    protected final void edit(TextEditModel model) {
        textProperty().bind(model);
        // Writes every text change back, including changes from the binding itself; set ignores
        // text equal to the model's, which ends the round trip.
        textProperty().addListener(event -> model.set(getText()));
    }

    @Override
    public void setText(String text) {
        String t = text == null ? "" : text;
        // Null becomes empty text; e.g. with a maximum of 3, "abcd" becomes "abc".
        super.setText(t.length() > maximumLength ? t.substring(0, maximumLength) : t);
        selectionStart = selectionEnd = getText().length();
    }

    /**
     * A typed character (a letter in lower case unless Shift is held) takes the place of the
     * selection; Backspace and Delete take the selection away, or else the character before or after
     * the cursor. Each such edit sets the text as an entered one does, but in a field that reads its
     * text on entry ({@link #isTyping}), which Enter then gives.
     */
    @Override
    public void keyPressed(String key, ModifierKeys modifiers) {
        boolean shift = modifiers.matches(ModifierKeys.of(ModifierKeys.Key.SHIFT));
        // Space maps to a blank; without Shift a key name is lowercased, e.g. "A" becomes "a".
        String text = getText(), typed = key.equals("Space") ? " " : shift ? key : key.toLowerCase();
        int start = Math.min(selectionStart, selectionEnd), end = Math.max(selectionStart, selectionEnd);
        if (key.equals("Enter")) {
            enter();
            return;
        } else if (key.equals("Backspace") || key.equals("Delete")) {
            typed = "";
            // With no selection, Backspace widens the range one character back but not below 0, so
            // with the cursor at 0 it deletes nothing.
            start = start == end && key.equals("Backspace") ? Math.max(0, start - 1) : start;
            // Delete widens the range one character forward, up to the length, so at the end
            // nothing is removed.
            end = start == end && key.equals("Delete") ? Math.min(text.length(), end + 1) : end;
        } else if (typed.length() != 1 || modifiers.isModified() && !shift) {
            return;
        }
        if (editable) {
            typing = true;
            setText(text.substring(0, start) + typed + text.substring(end));
            typing = false;
            // Set after setText, which moves the cursor to the end; the min keeps it in range when
            // truncation shortened the text.
            selectionStart = selectionEnd = Math.min(start + typed.length(), getText().length());
        }
    }

    /** Whether the text is being typed, so that a field reading an entered text waits for Enter. */
    protected boolean isTyping() {
        return typing;
    }

    /** Told of Enter: a field that reads its text on entry reads it now. */
    protected void enter() {
    }

    public Property<String> getTextModel() {
        return textProperty();
    }

    public void selectAll() {
        selectionStart = 0;
        // Selects from 0 to the end; any later text change collapses the selection again.
        selectionEnd = getText().length();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setMaximumLength(int length) {
        maximumLength = length;
        // Sets the current text again so the new cap truncates it at once, which also moves the
        // cursor to the end.
        setText(getText());
    }
}
