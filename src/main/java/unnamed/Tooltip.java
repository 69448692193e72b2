/*
 * A label that becomes hidden once initialize or setUpTooltip runs.
 */
package unnamed;

/** A tooltip: the text shown for the widget under the pointer. */
public class Tooltip extends Label {
    public void initialize() {
        setVisible(false);
    }

    public void setUpTooltip() {
        initialize();
    }
}
