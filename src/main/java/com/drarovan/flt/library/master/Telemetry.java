/*
 * Declares the usage-report component, a context holder named "telemetry".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component for usage reports.
 */
public class Telemetry extends ContextHolder {

    public Telemetry() {
        super("telemetry");
    }
}
