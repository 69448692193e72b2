/*
 * Gathers some of DocumentView's action definitions under short names. The constants are the very
 * same objects, so they compare by identity with DocumentView's own.
 */
package unnamed;

/** The action definitions that switch a setting of the document on and off. */
public final class DocumentToggleCommands {
    public static final ActionDefinition INSTRUMENT = DocumentView.CreateInstrumentTrackAction;
    public static final ActionDefinition BROWSER = DocumentView.ToggleBrowserPanelAction;
    public static final ActionDefinition LOOP = DocumentView.ToggleArrangerLoopAction;
    public static final ActionDefinition PUNCH = DocumentView.TogglePunchInAction;
    public static final ActionDefinition PLAYHEAD_FOLLOW = DocumentView.TogglePlayheadFollowAction;
    public static final ActionDefinition AUTOMATION_FOLLOW = DocumentView.ToggleAutomationFollowAction;
    public static final ActionDefinition METRONOME = DocumentView.ToggleMetronomeAction;
    public static final ActionDefinition GROOVE = DocumentView.ToggleGrooveAction;

    /**
     * No instances: the class only holds constants.
     */
    private DocumentToggleCommands() {
    }
}
