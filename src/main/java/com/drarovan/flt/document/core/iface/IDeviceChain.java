/*
 * Describes a device chain through getters: plain values such as kind, name, enabled and bypassed,
 * and the same kinds of value as parameter references (BoolParamRef, ListParamRef, NameParameter)
 * that can be bound, plus its change node, host context, handle and view.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ListParamRef;
import com.drarovan.ramona.core.NameParameter;
import com.drarovan.ramona.core.StyleValue;

import unnamed.ContextHolder;
import unnamed.HostContext;

/** A chain of devices and effects: its kind and name, its enabled, title and bypassed values. */
public interface IDeviceChain {

    int getKind();

    String getName();

    BoolParamRef getEnabledRef();

    boolean isEnabled();

    NameParameter getTitleRef();

    ListParamRef getEffectsRef();

    BoolParamRef getBypassedRef();

    boolean isBypassed();

    void dispose();

    ChangeContext getNode();

    HostContext getContextAs();

    StyleValue getHandleRef();

    ContextHolder getContextView();
}
