/*
 * A ContextHolder that passes the name "clip_slots" to its parent and adds nothing.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ContextHolder;

/**
 * The plug-in device's component holding its clip slots.
 */
public class ClipSlots extends ContextHolder {

    public ClipSlots() {
        super("clip_slots");
    }
}
