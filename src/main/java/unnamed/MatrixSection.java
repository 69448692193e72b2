/*
 * Box that wraps one widget in padding and keeps a border value.
 */
package unnamed;

/**
 * A framed section around one view, with its inner margins, background and border.
 */
public class MatrixSection extends Box {
    private Object border;

    public static MatrixSection create(Widget content, int left, int right, int top, int bottom) {
        MatrixSection section = new MatrixSection();
        // create takes left, right, top, bottom, but Padding takes left, top, right, bottom, so
        // the arguments are reordered here.
        section.setPadding(new Padding(left, top, right, bottom));
        section.add(content);
        return section;
    }

    public static MatrixSection createWithInset(ControlFactory content, int inset) {
        // The content must be a Widget, or this cast throws.
        return create((Widget) content, inset, inset, inset, inset);
    }

    /** The colour of the frame; null for none. */
    public void setBorder(Object border) {
        this.border = border;
    }
}
