/*
 * A panel view that keeps its highlighted timeline items in a list, in the order highlight was
 * called.
 */
package unnamed;

/** A view of timeline items that highlights some of them. */
public class HighlightView extends PanelView {
    /**
     * Duplicates are kept, and clearSelection empties the list.
     */
    private final java.util.List<TimelineItem> highlighted = new java.util.ArrayList<>();

    public void clearSelection() {
        highlighted.clear();
    }

    public void highlight(TimelineItem item) {
        highlighted.add(item);
    }
}
