/*
 * A StyleValue whose container is, by a default that implementations can override, simply its
 * owner.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.StyleValue;

/**
 * A child of a parameter (ParameterBase.getChild, addChild): it is held in its container's children
 * member, and knows that container.
 */
public interface ParameterItem extends StyleValue {
    /** The parameter this item is a child of, or null while it is held nowhere. */
    default Object getContainer() {
        return getOwner();
    }
}
