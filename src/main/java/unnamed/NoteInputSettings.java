/*
 * A mutable holder of input state: the octave is a widget property starting at 3, transposition is
 * a counter starting at 0 that steps by one, and the track type defaults to instrument.
 */
package unnamed;

/** How notes are put in: the octave the computer keyboard plays in, the transposition and the kind of track created. */
public class NoteInputSettings {
    private final Widget.Property<Integer> octave = new Widget.Property<>(3, null);
    private int transpose;
    private TrackType trackType = TrackType.INSTRUMENT;

    public Widget.Property<Integer> getOctave() {
        return octave;
    }

    public void setTrackType(TrackType type) {
        trackType = type;
    }

    public TrackType getTrackType() {
        return trackType;
    }

    public void transposeUp() {
        // The shown code applies no bound here.
        transpose++;
    }

    public void transposeDown() {
        transpose--;
    }

    public int getTranspose() {
        return transpose;
    }
}
