/*
 * Holds the automation target fixed at construction; with no setter, a lane writes to the same
 * target for its whole life.
 */
package unnamed;

/** An automation lane of a track: the breakpoints it writes to its target along the track. */
public class TrackAutomation extends Automation {
    private final AutomationTarget target;

    public TrackAutomation(AutomationTarget target) {
        this.target = target;
    }

    public AutomationTarget getTarget() {
        return target;
    }
}
