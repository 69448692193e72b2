package unnamed;

public interface TrackContainer {
}
