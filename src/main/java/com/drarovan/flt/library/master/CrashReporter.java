/*
 * ContextHolder subclass whose constructor always supplies the fixed name "crash_reporter".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the crash reports.
 */
public class CrashReporter extends ContextHolder {

    public CrashReporter() {
        super("crash_reporter");
    }
}
