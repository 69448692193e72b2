package unnamed;

/** The automation source of a panel that lists lanes: an automation context. */
public interface AutomationSource extends AutomationLaneSource {
}
