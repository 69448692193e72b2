/*
 * ContextHolder subclass whose constructor always supplies the name "event_bus".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the event bus.
 */
public class EventBus extends ContextHolder {

    public EventBus() {
        super("event_bus");
    }
}
