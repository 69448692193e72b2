/*
 * Exposes ten of the document view's action definitions again as constants under shorter names;
 * the class cannot be instantiated.
 */
package unnamed;

/** The document's action definitions, as the document window declares them. */
public final class DocumentCommands {
    /**
     * Each constant is read once, when this class initialises, and is the same object as its view
     * counterpart, so both names compare equal by identity.
     */
    public static final ActionDefinition ACTIVATE_ENGINE = DocumentView.ActivateEngineAction;
    public static final ActionDefinition COLLECT_AND_SAVE = DocumentView.CollectAndSaveAction;
    public static final ActionDefinition CREATE_INSTRUMENT_TRACK = DocumentView.CreateInstrumentTrackAction;
    public static final ActionDefinition CREATE_AUDIO_TRACK = DocumentView.CreateAudioTrackAction;
    public static final ActionDefinition CREATE_EFFECT_TRACK = DocumentView.CreateEffectTrackAction;
    public static final ActionDefinition CREATE_GROUP_TRACK = DocumentView.CreateGroupTrackAction;
    public static final ActionDefinition CREATE_SCENE = DocumentView.CreateSceneAction;
    public static final ActionDefinition TOGGLE_CLIP_LAUNCHER = DocumentView.ToggleClipLauncherAction;
    public static final ActionDefinition FOCUS_OR_TOGGLE_CLIP_LAUNCHER = DocumentView.FocusOrToggleClipLauncherAction;
    public static final ActionDefinition FOCUS_TRACK_HEADER_AREA = DocumentView.FocusTrackHeaderAreaAction;

    /**
     * The private constructor keeps the class a holder of constants.
     */
    private DocumentCommands() {
    }
}
