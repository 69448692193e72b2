/*
 * A context holder named automation_lanes, with no fields or behaviour of its own.
 */
package unnamed;

/**
 * The document component of the automation lanes.
 */
public class AutomationLanes extends ContextHolder {

    public AutomationLanes() {
        super("automation_lanes");
    }
}
