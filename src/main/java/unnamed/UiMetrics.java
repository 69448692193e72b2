/*
 * Holds one PanelMetrics, created with the metrics and returned every time.
 */
package unnamed;

/** The sizes the inspector's panels are laid out with. */
public class UiMetrics {
    private final PanelMetrics panel = new PanelMetrics();

    /** The sizes of a panel: the padding inside its frame. */
    public static class PanelMetrics {
        public Padding getPadding() {
            // A new Padding with 5 on each side is made on every call.
            return new Padding(5, 5, 5, 5);
        }
    }

    public PanelMetrics getPanel() {
        return panel;
    }
}
