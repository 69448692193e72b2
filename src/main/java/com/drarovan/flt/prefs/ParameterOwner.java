/*
 * A single callback through which an owner takes in a parameter by key.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.ParentRef;

public interface ParameterOwner {
    /** Takes the parameter in under the given key. */
    void register(ParentRef key, ChangeContext parameter);
}
