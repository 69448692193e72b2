/*
 * Lets a modulation attach itself to its owning parameter under the given feature. The
 * implementing object must be a ChangeContext, or the cast throws.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The modulation of a parameter; the parameter owns it.
 */
public interface ModulationSource {

    default void attach(ParentRef feature, ChangeContext owner) {
        ((ChangeContext) this).setParent(feature, owner);
    }
}
