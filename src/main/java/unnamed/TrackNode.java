package unnamed;

public interface TrackNode {
}
