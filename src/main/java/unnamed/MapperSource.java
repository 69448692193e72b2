package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The mapper or binding of a parameter; the parameter owns it.
 */
public interface MapperSource {

    /**
     * Casts this to ChangeContext, so an implementer must extend ChangeContext or attach throws
     * ClassCastException.
     */
    default void attach(ParentRef feature, ChangeContext owner) {
        ((ChangeContext) this).setParent(feature, owner);
    }
}
