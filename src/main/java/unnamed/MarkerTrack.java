package unnamed;

public class MarkerTrack {

}
