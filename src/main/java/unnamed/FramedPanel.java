/*
 * A panel built by one of two factories: one adds content with a margin, and the other keeps a
 * frame model that getView returns. Expansion starts true, and setExpanded sets each current
 * child's visibility to match.
 */
package unnamed;

/** A panel in a frame, which can be collapsed to hide its content. */
public class FramedPanel extends Panel {
    private FrameModel source;
    private boolean expanded = true;

    public static FramedPanel create(Widget content, int padding) {
        FramedPanel panel = new FramedPanel();
        panel.setMargin(padding);
        panel.add(content);
        return panel;
    }

    /** A framed panel showing the given frame source. */
    public static FramedPanel create(FrameModel source) {
        FramedPanel panel = new FramedPanel();
        panel.source = source;
        return panel;
    }

    public Panel getPanel() {
        return this;
    }

    public FrameModel getView() {
        return source;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Only the children present now are changed; children added later keep their own
        // visibility.
        for (Widget child : children) {
            child.setVisible(expanded);
        }
    }
}
