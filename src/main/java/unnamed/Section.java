/*
 * A box that holds an inner panel and fixed insets; setContent swaps the one shown child and
 * applies the insets as padding only when the content is a widget.
 */
package unnamed;

/**
 * A part of a panel, shown as a widget: the panel that holds its content, and the insets of the
 * content.
 */
public class Section extends Box {
    private final Padding insets;
    private final Panel panel = new Panel();

    public Section() {
        this(0, 0, 0, 0);
    }

    public Section(int left, int top, int right, int bottom) {
        insets = Padding.create(left, top, right, bottom);
    }

    public static Section create(int left, int top, int right, int bottom) {
        return new Section(left, top, right, bottom);
    }

    public String getName() {
        // The name comes from the inner panel, not from the section itself.
        return panel.getName();
    }

    public Padding getInsets() {
        return insets;
    }

    public Panel getPanel() {
        return panel;
    }

    private ContentElement content;

    /** Sets what the section shows under its heading, inside its insets. */
    public void setContent(ContentElement content) {
        this.content = content;
        // Children are cleared even when the new content is not a widget, so such content, or
        // null, leaves the box empty while getContent still returns it, with any padding set
        // earlier kept.
        removeAll();
        if (content instanceof Widget) {
            setPadding(insets);
            add((Widget) content);
        }
    }

    public ContentElement getContent() {
        return content;
    }
}
