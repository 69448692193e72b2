package unnamed;

/**
 * The document component holding the automation lanes.
 */
public class AutomationLanes extends ContextHolder {

    public AutomationLanes() {
        super("automation_lanes");
    }
}
