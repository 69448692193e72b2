/*
 * Contract through which a clip reports and receives its parent: the owning ChangeContext plus its
 * ParentRef feature slot.
 */
package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.ParentRef;

/**
 * A clip in a library track's clip list; ChangeContext answers these.
 */
public interface Clip {

    ChangeContext getParent();

    void setParent(ParentRef feature, ChangeContext owner);
}
