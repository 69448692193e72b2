/*
 * A core node whose getParent always returns null, so it never has a parent.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/** A timeline of the cue markers of a clip. */
public class CueMarkerTimeline implements CoreNode {
    /** A timeline made by its type hangs under no node. */
    public CoreNode getParent() {
        return null;
    }
}
