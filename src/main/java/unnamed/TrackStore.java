package unnamed;

public class TrackStore {
}
