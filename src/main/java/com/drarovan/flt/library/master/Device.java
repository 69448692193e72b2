/*
 * Contract through which a device reports and receives its parent: the owning ChangeContext plus
 * its ParentRef feature slot.
 */
package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.ParentRef;

/**
 * A device on a track: the track parents it under its devices list.
 */
public interface Device {

    ChangeContext getParent();

    void setParent(ParentRef feature, ChangeContext owner);
}
