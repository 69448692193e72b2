/*
 * A UI element holding one running flag that starts false; create is the same as calling the
 * constructor.
 */
package unnamed;

/** Shows that something is under way. */
public class BusyIndicator extends UiElement {
    private boolean running;

    public static BusyIndicator create() {
        return new BusyIndicator();
    }

    /** Whether it shows that the work is under way. */
    public void setRunning(boolean running) {
        this.running = running;
    }
}
