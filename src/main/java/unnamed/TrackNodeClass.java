/*
 * Registers the track node type under its name with flags of 0, and copies objects of it through
 * the inherited copyObject.
 */
package unnamed;

import com.drarovan.ramona.core.StyleValue;

/** The object type of the track nodes; it makes the copies of them. */
public class TrackNodeClass extends HostContext {
    public TrackNodeClass() {
        super("track_node_class", 0);
    }

    /** A copy of the given object of this type. */
    public StyleValue copyOf(Object object) {
        // An object that is not a StyleValue fails this cast with a ClassCastException.
        return copyObject((StyleValue) object);
    }
}
