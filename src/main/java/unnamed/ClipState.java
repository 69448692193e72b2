package unnamed;

/** Whether a clip's content is loaded. */
public enum ClipState {
    UNLOADED, LOADED
}
