/*
 * Links a child model object to its owner: a parent reference through one feature and a back link
 * through another.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A model object held in a child list; ChangeContext answers these.
 */
public interface Channel2 {

    ChangeContext getParent();

    void setParent(ParentRef feature, ChangeContext owner);

    void setBackLink(Object feature, ChangeContext owner);
}
