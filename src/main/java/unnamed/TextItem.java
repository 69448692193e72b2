/*
 * Holds a fixed text and an alignment that starts at Alignment.DEFAULT and can be changed; only
 * the text is readable back.
 */
package unnamed;

/** A source item that shows a fixed text, placed by its alignment. */
public class TextItem extends SourceItem implements SourceRef {
    private final String text;
    private Alignment alignment = Alignment.DEFAULT;

    protected TextItem(String text) {
        this.text = text;
    }

    public static TextItem create(String text) {
        return new TextItem(text);
    }

    public String getText() {
        return text;
    }

    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
    }
}
