/*
 * An interface that receives the integer values automation playback produces.
 */
package unnamed;

/** What takes the value that automation playback reads for it. */
public interface PlaybackValueTarget {

    void setPlaybackValue(int value);
}
