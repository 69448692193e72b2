/*
 * Answers the DeviceProvider queries by delegation: the state descriptor, style value and change
 * context all come from getContents, which subclasses supply, while the root, host and context
 * holder all come from getDevice.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

import unnamed.ContextHolder;
import unnamed.DeviceProvider;
import unnamed.DeviceRoot;
import unnamed.HostContext;
import unnamed.StateBase;

public abstract class DeviceContentsBase extends StateBase implements DeviceProvider {
    protected DeviceContentsBase() {
    }

    protected final void initState() {
    }

    public abstract ContentsObject getContents();

    /**
     * Throws IllegalStateException here, so getRoot, getHost and getContextHolder throw as well
     * unless a subclass overrides this method.
     */
    public DeviceRef getDevice() {
        throw new IllegalStateException();
    }

    @Override
    public DeviceRoot getRoot() {
        return getDevice();
    }

    @Override
    public StateBase getStateDescriptor() {
        return getContents();
    }

    @Override
    public HostContext getHost() {
        return getDevice();
    }

    @Override
    public StyleValue getStyleValue() {
        return getContents();
    }

    @Override
    public ChangeContext getContext() {
        return getContents();
    }

    @Override
    public ContextHolder getContextHolder() {
        return getDevice();
    }

    @Override
    public Object clone() {
        return getContents();
    }
}
