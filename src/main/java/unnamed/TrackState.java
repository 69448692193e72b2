package unnamed;

public interface TrackState {
}
