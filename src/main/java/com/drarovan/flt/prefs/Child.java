/*
 * Declares the parent accessors that a device's child in the preferences offers.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.ParentRef;

/**
 * A child of a device in the preferences; ChangeContext answers these.
 */
public interface Child {

    ChangeContext getParent();

    void setParent(ParentRef feature, ChangeContext owner);
}
