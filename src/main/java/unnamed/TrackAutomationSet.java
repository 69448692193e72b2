/*
 * Keeps two lists: getLanes hands out the live lane list, so callers add and remove lanes through
 * it, while the pending list is seen only through its count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The automation lanes of a track, and those of its lanes whose writing is still pending. */
public class TrackAutomationSet {
    private final List<TrackAutomation> lanes = new ArrayList<>();
    private final List<TrackAutomation> pending = new ArrayList<>();

    public List<TrackAutomation> getLanes() {
        return lanes;
    }

    public int getPendingCount() {
        return pending.size();
    }
}
