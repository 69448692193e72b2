package unnamed;

public interface TrackSelection {
}
