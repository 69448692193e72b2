package unnamed;

/** Edits a line of text; the selection is a range of it. */
public class TextField extends UiComponent {
    private int selectionStart, selectionEnd;
    private boolean editable = true;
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
        textProperty().addListener(event -> model.set(getText()));
    }

    @Override
    public void setText(String text) {
        String t = text == null ? "" : text;
        super.setText(t.length() > maximumLength ? t.substring(0, maximumLength) : t);
        selectionStart = selectionEnd = getText().length();
    }

    public Property<String> getTextModel() {
        return textProperty();
    }

    public void selectAll() {
        selectionStart = 0;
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
        setText(getText());
    }
}
