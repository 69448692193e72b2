/*
 * Maps a vertical pixel position to a piano key number, with rows KEY_HEIGHT pixels tall counted
 * down from key 127.
 */
package unnamed;

/** A note view with a row per key of the piano, the highest key at the top. */
public class PianoNoteView extends NoteView {
    private static final double KEY_HEIGHT = 8;

    /** The key of the row at the height, counted in pixels from the top. */
    public int heightFor(double y) {
        // Example: y 0 to 7.9 gives 127, y 8 gives 126, y 1016 gives 0; y 1030 gives -1, which the
        // clamp raises to 0, and a negative y such as -4 gives 128, which it lowers to 127.
        return (int) MathUtil.clamp(127 - Math.floor(y / KEY_HEIGHT), 0, 127);
    }
}
