package unnamed;

/** What an automation panel shows the lanes of; the panel keeps it as its sequence value. */
public interface AutomationLaneSource {
}
