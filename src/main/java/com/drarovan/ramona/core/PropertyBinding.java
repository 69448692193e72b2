/*
 * Exposes the owner in two typed views and the shared context registry as host. Both views cast
 * the owner, so it must be a ChangeContext for getCoreNode and a StyleValue for getWrapper, or the
 * call throws ClassCastException.
 */
package com.drarovan.ramona.core;

import unnamed.ContextRegistry;
import unnamed.HostContext;

/**
 * Names one property of one object as a binding: the target that listeners of the property receive
 * as the event's source (ObservableValueHolder, SelectedFileParameter).
 */
public class PropertyBinding extends BindingParameter implements BindingRef, ObjectBinding, ValueRef {
    public PropertyBinding(Object owner, Object property) {
        super(owner, property);
    }

    @Override
    public ChangeContext getCoreNode() {
        return (ChangeContext) getOwner();
    }

    /** The registry the property is described in. */
    @Override
    public HostContext getHost() {
        return ContextRegistry.getInstance();
    }

    @Override
    public StyleValue getWrapper() {
        return (StyleValue) getOwner();
    }
}
