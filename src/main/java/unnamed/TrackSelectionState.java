package unnamed;

/** Whether a track is selected, as a value that follows the selection. */
public class TrackSelectionState {
    private final BooleanValue selected = new BooleanValue(false);

    public BooleanValue selectedValue() {
        return selected;
    }
}
