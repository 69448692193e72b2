package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A value held in a slot of a style, progress bar or reference holder; a strongly held one is
 * parented to its holder. The holders name the slot in several ways.
 */
public interface Element2 {

    default void setParent(ParentRef feature, ChangeContext owner) {
        ((ChangeContext) this).setParent(feature, owner);
    }

    default void setParent(SlotDescriptor feature, ChangeContext owner) {
        setParent((ParentRef) feature, owner);
    }

    default void setBackLink(SlotDescriptor feature, ChangeContext owner) {
        setParent(feature, owner);
    }

    /**
     * A property descriptor is no parent feature, so only the owner is kept.
     */
    default void setParent(PropertyDescriptor feature, ChangeContext owner) {
        setParent((ParentRef) null, owner);
    }
}
