/*
 * Lets a device binding parent its adapter by casting the adapter to ChangeContext.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The adapter a device binding creates and parents to itself.
 */
public interface DeviceAdapter {

    default void attach(ParentRef feature, ChangeContext owner) {
        ((ChangeContext) this).setParent(feature, owner);
    }
}
