/*
 * ContextHolder subclass whose constructor always supplies the fixed name "monitoring_state".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the monitoring state.
 */
public class MonitoringState extends ContextHolder {

    public MonitoringState() {
        super("monitoring_state");
    }
}
