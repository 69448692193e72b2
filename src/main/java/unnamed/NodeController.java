/*
 * A style value that can be parented under a slot of an owner change context.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

/**
 * The controller of a slot node, parented under its controller slot.
 */
public interface NodeController extends StyleValue {

    void setParent(ParentRef slot, ChangeContext owner);
}
