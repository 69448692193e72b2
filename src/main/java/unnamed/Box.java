/*
 * Builds rows and columns of widgets through many factory names that all come down to row or
 * column with a spacing. Spaces are added as plain child widgets sized along the box's axis.
 * Alignment, fill and stretch settings are written onto the children present at the time of the
 * call, so children added later do not get them. setUp, finish and complete each just lay the box
 * out.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/** A row or column of widgets with spacing between them; spaces and stretches can be added. */
public class Box extends UiElement implements ContentElement {
    public Box() {
    }

    protected Box(Orientation orientation, double spacing) {
        // Orientation is set before spacing; every factory goes through here.
        setOrientation(orientation);
        setSpacing(spacing);
    }

    public static Box row() {
        return row(0);
    }

    public static Box row(int spacing) {
        return new Box(Orientation.HORIZONTAL, spacing);
    }

    public static Box column() {
        return column(0);
    }

    public static Box column(int spacing) {
        return new Box(Orientation.VERTICAL, spacing);
    }

    public static Box horizontal() {
        return row();
    }

    public static Box vertical() {
        return column();
    }

    public static Box createRow() {
        return row();
    }

    public static Box createHorizontal() {
        return row();
    }

    public static Box createColumn() {
        return column();
    }

    public static Box createVertical() {
        return column();
    }

    public static Box createColumnWithSpacing(int spacing) {
        return column(spacing);
    }

    /**
     * The no-argument create gives a column, while create with a spacing gives a row.
     */
    public static Box create() {
        return column();
    }

    public static Box create(int spacing) {
        return row(spacing);
    }

    public static Box spaced(int spacing) {
        return column(spacing);
    }

    /** Adds a space of the length here, as addSpacing does. */
    public void spacing(long length) {
        addSpace(length);
    }

    /** A column whose children take the whole width. */
    public static Box stretched(int spacing) {
        Box box = column(spacing);
        box.setFillChildren(true);
        return box;
    }

    public static Box wrap(Widget content, int spacing) {
        Box box = column(spacing);
        box.add(content);
        return box;
    }

    public static Box of(int spacing, Widget... content) {
        // Adds the widgets in argument order; with none given, the row is empty.
        Box box = row(spacing);
        for (Widget w : content) {
            box.add(w);
        }
        return box;
    }

    /** Adds a space of a fixed length along the box's axis. */
    public void addSpace(long length) {
        Widget space = new Widget();
        // The space is an empty widget given a preferred length along the axis only; its size
        // across the axis is left as the widget's default.
        if (getOrientation() == Orientation.HORIZONTAL) {
            space.setPreferredWidth(length);
        } else {
            space.setPreferredHeight(length);
        }
        add(space);
    }

    public void addSpace(int length) {
        // Widens the int so both overloads share one path.
        addSpace((long) length);
    }

    public void addGap(long length) {
        addSpace(length);
    }

    public void addSpacing(long length) {
        addSpace(length);
    }

    public void addFixedSpace(long length) {
        addSpace(length);
    }

    public void addSpacer(long length) {
        addSpace(length);
    }

    /** Adds a space that takes the free length left by the other children. */
    public void addStretch() {
        Widget stretch = new Widget();
        stretch.setStretch(1f);
        add(stretch);
    }

    public void addGlue() {
        addStretch();
    }

    public void addSpacer() {
        addStretch();
    }

    public void addFiller() {
        addStretch();
    }

    /** A space at least the given length that also takes a share of the free length. */
    public void addFlexibleSpace(long length) {
        addSpace(length);
        // Relies on addSpace appending, so the last child is the space just added and takes the
        // stretch.
        getChild(getChildCount() - 1).setStretch(1f);
    }

    public void setGap(long gap) {
        setSpacing(gap);
    }

    public void setGap(int gap) {
        setSpacing(gap);
    }

    /** Places every child across the box's axis at this alignment, from 0 to 1. */
    public void setChildAlignment(float alignment) {
        for (Widget child : children) {
            // The alignment goes on the cross axis: vertical for a row, horizontal for a column.
            child.setAlignment(alignment, getOrientation() == Orientation.HORIZONTAL ? Orientation.VERTICAL : Orientation.HORIZONTAL);
        }
    }

    public void setCrossAlignment(float alignment) {
        setChildAlignment(alignment);
    }

    public void setAlignment(int alignment) {
        // The int is widened to a float alignment.
        setChildAlignment(alignment);
    }

    /** Whether the children take the whole length across the box's axis. */
    public void setFillChildren(boolean fill) {
        for (Widget child : children) {
            if (getOrientation() == Orientation.HORIZONTAL) {
                child.setFillHeight(fill);
            } else {
                child.setFillWidth(fill);
            }
        }
    }

    public void setStretchChildren(boolean stretch) {
        for (Widget child : children) {
            // Sets the stretch flag only on the children present now.
            child.setStretch(stretch);
        }
    }

    public void setInsets(long inset) {
        // The inset becomes the box's margin.
        setMargin(inset);
    }

    /** Replaces the children with this one widget. */
    /** How the box is sized, such as to fit its content. */
    public void setSizing(Sizing sizing) {
        this.sizing = sizing;
    }

    public Sizing getSizing() {
        return sizing;
    }

    /**
     * Only stored and returned here; null until setSizing is called.
     */
    private Sizing sizing;

    public void setContent(Widget content) {
        // Removes every child first, so the box ends with exactly the one widget.
        removeAll();
        add(content);
    }

    public void setContent(ContentNode content) {
        // The cast fails at run time if the node is not a Widget.
        setContent((Widget) content);
    }

    /** The shadow styles a box's panels take. */
    public Shadows getShadows() {
        return Shadows.getDefault();
    }

    public void setUp() {
        // setUp, finish and complete each lay the box out once and differ only by name.
        layout();
    }

    public void finish() {
        layout();
    }

    public void complete() {
        layout();
    }
}
