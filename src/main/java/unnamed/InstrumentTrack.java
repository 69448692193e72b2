/*
 * Reports a track's drum pad count and registers listeners for changes to its pads. Listeners are
 * added and removed in pairs.
 */
package unnamed;

/** A track that notes are played on; its instrument may have drum pads, each playing one note. */
public interface InstrumentTrack {

    int getDrumPadCount();

    /** The listener hears each change of the track's drum pads. */
    void addDrumPadsListener(ChangeListener listener);

    void removeDrumPadsListener(ChangeListener listener);
}
