/*
 * ContextHolder subclass whose constructor always supplies the fixed name "controller_maps".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the controller maps.
 */
public class ControllerMaps extends ContextHolder {

    public ControllerMaps() {
        super("controller_maps");
    }
}
