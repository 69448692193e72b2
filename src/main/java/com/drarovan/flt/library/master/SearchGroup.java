/*
 * Declares an abstract search group: a change context, search item and style binding that reports
 * its group type and a child group.
 */
package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;

/** A group of library search items: a model object, with its type and the node it stands for. */
public abstract class SearchGroup extends ChangeContext implements SearchItem, StyleBinding {
    public abstract SearchGroupType getServices();

    public abstract SearchGroup getChildNode();
}
