/*
 * setParent's default casts this to ChangeContext and calls setBackLink, so an implementer that is
 * not a ChangeContext throws ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A port or state that a slot holder owns.
 */
public interface Owner {
    /** A copy of this state, made through its context. */
    ChangeContext copyContext();

    com.drarovan.ramona.core.StyleValue copyValue();


    default void setParent(PropertyDescriptor feature, ChangeContext owner) {
        ((ChangeContext) this).setBackLink(feature, owner);
    }
}
