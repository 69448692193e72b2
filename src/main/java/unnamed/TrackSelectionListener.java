package unnamed;

public class TrackSelectionListener {
}
