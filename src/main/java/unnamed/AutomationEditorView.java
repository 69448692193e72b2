package unnamed;

/** The view of the automation editor: the items highlighted. */
public class AutomationEditorView extends PanelView {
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
