package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.BooleanValue;

/** A version of a used plug-in that the project was saved with, and whether the project uses it. */
public interface ConflictVersion {

    String getVersionText();

    /** Whether this version is used instead of the installed one. */
    BooleanValue getUseVersionProperty();
}
