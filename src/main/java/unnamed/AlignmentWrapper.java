/*
 * Wraps a widget in an aligned box and sets the widget's own fill flags, so the box shows it at
 * its preferred size or stretched along either axis.
 */
package unnamed;

/** Holds one widget, placed in it by the widget's own alignment. */
public class AlignmentWrapper extends AlignedBox {
    protected AlignmentWrapper(Widget content) {
        super(content);
    }

    /** The widget keeps its preferred size unless it fills the width and/or height. */
    public static AlignmentWrapper wrap(Widget content, boolean fillWidth, boolean fillHeight) {
        AlignmentWrapper wrapper = new AlignmentWrapper(content);
        content.setFillWidth(fillWidth);
        content.setFillHeight(fillHeight);
        return wrapper;
    }
}
