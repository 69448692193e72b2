/*
 * Implementers are called with the track whose content changed.
 */
package unnamed;

/** Told when the content of a track changes. */
public interface ContentListener {

    void contentChanged(TrackState track);
}
