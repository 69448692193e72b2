/*
 * bind's default casts this to ChangeContext and calls setParent, so implementers must also be a
 * ChangeContext.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The source of a widget theme; a strongly held one is bound to the theme as its child.
 */
public interface Owner2 {

    default void bind(ParentRef feature, ChangeContext owner) {
        ((ChangeContext) this).setParent(feature, owner);
    }
}
