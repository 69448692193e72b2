package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A port or state that a slot holder owns.
 */
public interface Owner {

    default void setParent(PropertyDescriptor feature, ChangeContext owner) {
        ((ChangeContext) this).setBackLink(feature, owner);
    }
}
