/*
 * Stores one track in a field that the change context reaches through TRACK. The access's setter
 * writes the field directly, and getTrackObservable wraps the holder and that access in a new
 * reference value on each call.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ReferenceValue;

/**
 * An object that holds a shared reference to a track, the member TrackBinding reads and sets.
 */
public class TrackHolder extends ChangeContext {
    /**
     * The getter and the setter lambda both work on the package-visible track field below.
     */
    static final ValueAccess TRACK = access(TrackHolder::getTrack, (TrackHolder holder, Track t) -> holder.track = t);

    Track track;

    public Track getTrack() {
        return track;
    }

    public ReferenceValue getTrackObservable() {
        return new ReferenceValue(this, TRACK);
    }
}
