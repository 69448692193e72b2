package com.drarovan.flt.prefs;

import unnamed.HostContext;

/** The service context: the object type of their settings, a group of the program's preferences. */
public class ServiceContext extends HostContext {
    public ServiceContext() {
        super("service_context", 0);
    }
}
