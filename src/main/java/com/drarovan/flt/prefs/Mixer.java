/*
 * Forwards setParent to ChangeContext by casting this, so an implementer must also be a
 * ChangeContext or the cast fails.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.ParentRef;

/**
 * The mixer of a device; the device owns it.
 */
public interface Mixer {

    default void setParent(ParentRef feature, ChangeContext owner) {
        ((ChangeContext) this).setParent(feature, owner);
    }
}
