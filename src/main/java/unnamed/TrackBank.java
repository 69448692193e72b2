package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The tracks of a session, in order; tracks are inserted after the last one by default. */
public class TrackBank {
    final List<Object> tracks = new ArrayList<>();

    public int getSize() {
        return tracks.size();
    }

    public Object getTrack(int index) {
        return tracks.get(index);
    }

    public void insert(int index, Object track) {
        tracks.add(index, track);
    }

    public void remove(Object track) {
        tracks.remove(track);
    }
}
