/*
 * Declares the zone map component, a context holder named "zone_map".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the zone map.
 */
public class ZoneMap extends ContextHolder {

    public ZoneMap() {
        super("zone_map");
    }
}
