/*
 * Holds either its own text or a source object. Once forValue sets a source, setText no longer
 * changes what getText returns. The many static factories build the same plain label, some adding
 * a style or an alignment. dispose detaches the label from its parent and drops the source.
 */
package unnamed;

/** Shows a text, set directly or following a bound value. */
public class Label extends UiComponent implements Text {
    /**
     * Set only by forValue; while it is non-null it decides the text.
     */
    private Object source;
    /**
     * state and styleValue start as null and are only handed out, never read in this class.
     */
    private final Property<Object> state = new Property<>(null, null);
    private final Property<Object> styleValue = new Property<>(null, null);

    public Label() {
    }

    public Label(String text) {
        setText(text);
    }

    public static Label create() {
        return new Label();
    }

    public static Label create(String text) {
        return new Label(text);
    }

    public static Label of(String text) {
        return new Label(text);
    }

    public static Label empty() {
        return new Label();
    }

    /** A caption above a field: a label in the caption style. */
    public static Label createCaption(String text) {
        Label label = new Label(text);
        label.setStyle(TextStyles.caption());
        return label;
    }

    /** Whether the label (a header) is selected; it is shown highlighted while it is. */
    public Property<Boolean> getSelectionState() {
        // Returns the inherited active property, so being selected and being active are the same
        // property.
        return activeProperty();
    }

    /** A label for a column or section header. */
    public static Label createHeader(String text) {
        Label label = new Label(text);
        // An alignment of 0.5 puts the text midway across.
        label.setHorizontalAlignment(0.5f);
        return label;
    }

    /** A label whose text is the value's text, read whenever the text is asked for. */
    public static Label forValue(Object value) {
        Label label = new Label();
        label.source = value;
        return label;
    }

    public static Label createBound(Object value) {
        return forValue(value);
    }

    @Override
    public String getText() {
        // The source is read on every call: a source of 42 reads as "42" whatever setText was
        // given.
        return source != null ? String.valueOf(source) : super.getText();
    }

    /** What holds the label's text: the label itself, whose setText sets it. */
    public Label getTextHolder() {
        return this;
    }

    public Property<Object> getStateProperty() {
        return state;
    }

    public Property<Object> getStyleProperty() {
        return styleValue;
    }

    /** Makes the text follow the given text from now on. */
    public void bindText(Attribute<String> text) {
        // The text property follows the bound text, but getText still prefers a source if forValue
        // set one.
        textProperty().bind(text);
    }

    public void setFlexibility(float weight) {
        setStretch(weight);
    }

    public void setTextColor(ColorSource color) {
        setColor(color);
    }

    public void dispose() {
        if (parent != null) {
            parent.remove(this);
        }
        // Without the source, getText falls back to the label's own text.
        source = null;
    }
}
