package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component that reports crashes.
 */
public class CrashReporter extends ContextHolder {

    public CrashReporter() {
        super("crash_reporter");
    }
}
