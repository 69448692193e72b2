/*
 * Registers the warp marker component under the fixed context key "warp_markers" and adds no
 * behavior.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ContextHolder;

/**
 * The warp marker component of a plug-in device.
 */
public class WarpMarkers extends ContextHolder {

    public WarpMarkers() {
        super("warp_markers");
    }
}
