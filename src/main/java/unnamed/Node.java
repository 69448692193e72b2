/*
 * The default method parents the node under the holder, at the slot's feature. It casts this to
 * ChangeContext, so only change contexts may rely on it.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A node held in a keyed slot of its holder, such as the source or a port of a property holder.
 * Keying the node with the slot's feature and the holder parents it there.
 */
public interface Node {

    default void setKeyValue(ParentRef feature, ChangeContext holder) {
        ((ChangeContext) this).setParent(feature, holder);
    }
}
