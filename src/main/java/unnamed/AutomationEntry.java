/*
 * A lane model that only carries the automation lane it points at, fixed at construction.
 */
package unnamed;

/** An automation entry of a track: a lane of it, with the automation lane it targets. */
public class AutomationEntry extends LaneModel {
    private final AutomationLane target;

    public AutomationEntry(AutomationLane target) {
        this.target = target;
    }

    public AutomationLane getTarget() {
        return target;
    }
}
