package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The controller of a slot node, parented under its controller slot.
 */
public interface NodeController {

    void setParent(ParentRef slot, ChangeContext owner);
}
