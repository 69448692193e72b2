package unnamed;

/**
 * Lays out its widget again when the selected track changes.
 */
public class TrackSelectionListener implements ValueListener {
    private final Object owner;

    public TrackSelectionListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void eventOccurred(Object event) {
        if (owner instanceof Widget) {
            ((Widget) owner).invalidate();
        }
    }
}
