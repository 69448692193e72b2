/*
 * Gives the held clip, and a length that falls back to 0 for an empty holder.
 */
package unnamed;

/** What holds a clip: a clip slot or a lane of the arranger. */
public interface ClipHolder {

    ClipObject getClip();

    /** The length of what it holds, in beats; 0 while it holds nothing. */
    default double getBeatLength() {
        ClipObject clip = getClip();
        return clip != null ? clip.getLength() : 0;
    }
}
