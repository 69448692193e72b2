/*
 * Reacts to a change of the selected track for its owner. An onscreen keyboard is rebound to the
 * new track, and a widget is invalidated, so that it is laid out again.
 */
package unnamed;

/**
 * Lays out its widget again when the selected track changes; a keyboard moves to the new track.
 */
public class TrackSelectionListener implements ValueListener {
    private final Object owner;

    public TrackSelectionListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void eventOccurred(Object event) {
        if (owner instanceof OnscreenKeyboardSettings) {
            OnscreenKeyboardSettings keyboard = (OnscreenKeyboardSettings) owner;
            // Unbinds the track that is bound now before it binds the new value of the change
            // event, so the keyboard is never bound to two tracks; the new value must be an
            // InstrumentTrack, or the cast fails.
            keyboard.unbindTrack(keyboard.boundTrack);
            keyboard.bindTrack((InstrumentTrack) ((ChangeEvent) event).getNewValue());
        }
        if (owner instanceof Widget) {
            ((Widget) owner).invalidate();
        }
    }
}
