/*
 * The defaults assume the implementing object is also a ChangeContext and cast it to one; attach
 * is setParent under another name.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A lane of a channel or track; the node that holds it owns it.
 */
public interface Lane extends Item {

    default ChangeContext getParent() {
        return ((ChangeContext) this).getParent();
    }

    default void setParent(ParentRef feature, ChangeContext owner) {
        ((ChangeContext) this).setParent(feature, owner);
    }

    default void attach(ParentRef feature, ChangeContext owner) {
        setParent(feature, owner);
    }

    /**
     * Whether the track owns this lane, directly or through its descendants.
     */
    default boolean isPartOf(Track track) {
        // Walks up the parent chain one ChangeContext at a time, compares each owner to the track
        // by identity and stops at the first null.
        for (Object owner = getParent(); owner != null; owner = ((ChangeContext) owner).getParent()) {
            if (owner == track)
                return true;
        }
        return false;
    }
}
