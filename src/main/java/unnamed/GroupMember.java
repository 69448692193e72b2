/*
 * Keeps a member's position in its group as a field and offers it both as a plain int and as a
 * property.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.IntegerProperty;

/**
 * A member of a group, such as a clip of a launcher group: it knows its index in the group.
 */
public class GroupMember extends ChangeContext {
    /**
     * Package-visible, so code in this package sets it directly; it starts at 0.
     */
    int indexInGroup;

    public int getIndexInGroup() {
        return indexInGroup;
    }

    public IntegerProperty getIndexInGroupProperty() {
        // A new IntegerProperty is made on every call, built from this member and the key
        // "index_in_group".
        return new IntegerProperty(this, "index_in_group");
    }
}
