/*
 * Offers several factories over two constructors; create, createLabel and of without an alignment
 * differ only in whether they set a text. The alignment is stored as an enum and passed on as its
 * float factor, and the two agree only when setTextAlignment sets them.
 */
package unnamed;

/** Shows a text. */
public class TextLabel extends Label {
    private TextAlignment textAlignment = TextAlignment.LEFT;

    public TextLabel() {
    }

    public TextLabel(String text) {
        super(text);
    }

    /** A label in the title style. */
    public static TextLabel title(String text) {
        TextLabel label = new TextLabel(text);
        // Takes the style from TextStyles.title at each call.
        label.setStyle(TextStyles.title());
        return label;
    }

    /** Shows the name's text from now on. */
    public void setNameSource(com.drarovan.ramona.core.NameParameter name) {
        textProperty().bind(name.asTextSource());
    }

    public static TextLabel create() {
        return new TextLabel();
    }

    public static TextLabel createLabel() {
        return new TextLabel();
    }

    public static TextLabel create(String text) {
        return new TextLabel(text);
    }

    public static TextLabel of(String text) {
        return new TextLabel(text);
    }

    public static TextLabel of(String text, TextAlignment alignment) {
        TextLabel label = new TextLabel(text);
        label.setTextAlignment(alignment);
        return label;
    }

    public void setTextAlignment(TextAlignment alignment) {
        textAlignment = alignment;
        // E.g. CENTER sets the horizontal alignment to 0.5.
        setHorizontalAlignment(alignment.factor());
    }

    public void setLabelStyle(LabelStyle style) {
        // Goes through the general setStyle inherited from the label.
        setStyle(style);
    }
}
