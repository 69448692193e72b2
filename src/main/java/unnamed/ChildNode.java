package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A model object held in a child list; ChangeContext answers these.
 */
public interface ChildNode {

    ChangeContext getParent();

    void setParent(ParentRef feature, ChangeContext owner);
}
