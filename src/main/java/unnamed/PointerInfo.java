/*
 * Holds the pointer button and the widget under the pointer when a drag starts; both are fixed at
 * construction.
 */
package unnamed;

/** The pointer that starts a drag: its button and the widget under it. */
public class PointerInfo {
    private final int button;
    private final Widget target;

    public PointerInfo(int button, Widget target) {
        this.button = button;
        this.target = target;
    }

    public int getButton() {
        return button;
    }

    public Widget getTarget() {
        return target;
    }
}
