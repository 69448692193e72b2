/*
 * Declares how automation is attached to its owner, through a parent reference and a change
 * context.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.ParentRef;

/**
 * The automation a device holds.
 */
public interface Automation {

    void setParent(ParentRef feature, ChangeContext owner);
}
