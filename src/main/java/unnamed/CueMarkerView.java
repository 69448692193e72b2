package unnamed;

/** The view of the arranger cue markers: the ones highlighted. */
public class CueMarkerView extends PanelView {
    private final java.util.List<TimelineItem> highlighted = new java.util.ArrayList<>();

    public void clearSelection() {
        highlighted.clear();
    }

    public void highlight(TimelineItem item) {
        highlighted.add(item);
    }

    public java.util.List<TimelineItem> getHighlighted() {
        return highlighted;
    }
}
