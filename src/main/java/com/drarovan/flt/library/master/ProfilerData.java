/*
 * Declares the profiler data component, a context holder named "profiler_data".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the profiler data.
 */
public class ProfilerData extends ContextHolder {

    public ProfilerData() {
        super("profiler_data");
    }
}
