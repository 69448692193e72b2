/*
 * Wraps one observable list: reads go straight to it by index, and insert and remove change it
 * directly, so every change reaches the list's listeners.
 */
package unnamed;

/**
 * The tracks of a session, in order, in a list whose listeners hear of each change.
 */
public class TrackBank {
    final ObservableList<Object> tracks = new ObservableList<>();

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
