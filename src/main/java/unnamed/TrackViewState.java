/*
 * Each track view state owns one automation view state, made together with it.
 */
package unnamed;

/** How a track is shown in the views. */
public class TrackViewState {
    private final AutomationViewState automation = new AutomationViewState();

    public AutomationViewState getAutomation() {
        return automation;
    }
}
