package unnamed;

import com.drarovan.ramona.core.StyleValue;

/** The model object that owns a parameter and is parented under it. */
public interface OwnerObject extends ValueOwner2, StyleValue {
}
