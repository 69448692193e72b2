package unnamed;

public class TrackModel {
}
