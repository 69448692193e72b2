/*
 * Lets a value held in a slot be parented to its holder under several names. setParent, bind and
 * attach all do the same parenting through ChangeContext, while setBackLink sets a back link
 * instead.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

/**
 * A value held in a slot of a style or reference holder; a strongly held one is parented to its
 * holder. The callers name the parenting in several ways.
 */
public interface Device4 extends StyleValue {

    /**
     * Every default here casts this to ChangeContext, so an implementor that is not one fails with
     * ClassCastException.
     */
    default void setParent(ParentRef feature, ChangeContext owner) {
        ((ChangeContext) this).setParent(feature, owner);
    }

    default void bind(ParentRef feature, ChangeContext owner) {
        setParent(feature, owner);
    }

    default void attach(ParentRef feature, ChangeContext owner) {
        setParent(feature, owner);
    }

    default void setBackLink(SlotDescriptor feature, ChangeContext owner) {
        ((ChangeContext) this).setBackLink(feature, owner);
    }
}
