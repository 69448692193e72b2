/*
 * Declares the time signature component, a context holder named "time_signature".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the time signatures.
 */
public class TimeSignature extends ContextHolder {

    public TimeSignature() {
        super("time_signature");
    }
}
