/*
 * Links a held value to its holder through any kind of slot: only a ParentRef sets a real parent,
 * while slot and property descriptors set a back link. Each default casts this to ChangeContext,
 * so an implementer that is not one makes every call throw ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

/**
 * A value held in a slot of a style, progress bar or reference holder; a strongly held one is
 * parented to its holder. The holders name the slot in several ways.
 */
public interface Element2 extends StyleValue {

    default void setParent(ParentRef feature, ChangeContext owner) {
        ((ChangeContext) this).setParent(feature, owner);
    }

    /**
     * Despite its name, this overload sets a back link, just as setBackLink below does.
     */
    default void setParent(SlotDescriptor feature, ChangeContext owner) {
        ((ChangeContext) this).setBackLink(feature, owner);
    }

    default void setBackLink(SlotDescriptor feature, ChangeContext owner) {
        ((ChangeContext) this).setBackLink(feature, owner);
    }

    default void setParent(PropertyDescriptor feature, ChangeContext owner) {
        ((ChangeContext) this).setBackLink(feature, owner);
    }
}
