/*
 * Declares, without implementing, what a metadata node supplies: display name, description and
 * unit, its owner and owner scope, the host context and holder it belongs to, and factories for a
 * new node, style value, instance and change context.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

import unnamed.ContextHolder;
import unnamed.HostContext;

/** A node of the library's metadata: a named model object, with its owner type and the models it makes. */
public abstract class MetadataNode extends ChangeContext implements ModelInstance {
    public abstract String getDisplayName();

    public abstract String getDescription();

    public abstract String getUnit();

    public abstract NodeOwner nodeOwner();

    public abstract OwnerScope ownerScope();

    public abstract HostContext hostContext();

    public abstract ContextHolder contextHolder();

    public abstract MetadataNode newNode();

    public abstract StyleValue newStyleValue();

    public abstract ModelInstance newInstance();

    public abstract ChangeContext newChangeContext();
}
