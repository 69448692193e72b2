/*
 * Holds command names as string constants; the private constructor keeps the class from ever being
 * instantiated.
 */
package unnamed;

/** The commands of the widgets of a track list. */
public final class TrackCommands {
    /** Focuses the first selected track. */
    public static final String TRACK_ACTION = "track_action";

    private TrackCommands() {
    }
}
