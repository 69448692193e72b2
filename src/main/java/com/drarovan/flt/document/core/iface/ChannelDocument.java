/*
 * Exposes a channel model's parent node and its active flag on top of ModelObject.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

import unnamed.BooleanValue;

/** The model of a channel that widgets bind to: it sits under its owners and is active or not. */
public interface ChannelDocument extends ModelObject {

    ModelNode getParent();

    BooleanValue getActiveValue();
}
