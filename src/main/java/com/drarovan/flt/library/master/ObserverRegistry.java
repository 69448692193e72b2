/*
 * ContextHolder subclass whose constructor always supplies the fixed name "observer_registry".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the observer registry.
 */
public class ObserverRegistry extends ContextHolder {

    public ObserverRegistry() {
        super("observer_registry");
    }
}
