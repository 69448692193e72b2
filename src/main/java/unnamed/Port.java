/*
 * Declares a device port as a style value that attaches to its holder under a parent feature.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

/**
 * A port of a device: a model object held under an input or output feature.
 */
public interface Port extends StyleValue {

    /**
     * Makes the port owned by the holder under the key feature.
     */
    default void setKeyValue(ParentRef feature, ChangeContext holder) {
        // Setting the port as the key value is the same as parenting it under that feature in the
        // holder.
        setParent(feature, holder);
    }
}
