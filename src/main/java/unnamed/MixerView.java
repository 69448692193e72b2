package unnamed;

/** The view of the mixer panel; the mixer's track widgets take it as their track context. */
public class MixerView extends PanelView implements TrackContext {
    private final FocusHandler focusHandler = new FocusHandler();
    private final HeaderSettings displaySettings = new HeaderSettings();

    public void initMixerView() {
        setUp();
    }

    /** The mixer shows its tracks in their list. */
    public boolean isDetached() {
        return false;
    }

    public FocusHandler getFocusHandler() {
        return focusHandler;
    }

    public DisplaySettings getDisplaySettings() {
        return displaySettings;
    }
}
