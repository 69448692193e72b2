/*
 * Declares the spatial settings component, a context holder named "spatial_settings".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the spatial settings.
 */
public class SpatialSettings extends ContextHolder {

    public SpatialSettings() {
        super("spatial_settings");
    }
}
