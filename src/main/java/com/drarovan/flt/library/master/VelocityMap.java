/*
 * Declares the velocity map component, a context holder named "velocity_map".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the velocity map.
 */
public class VelocityMap extends ContextHolder {

    public VelocityMap() {
        super("velocity_map");
    }
}
