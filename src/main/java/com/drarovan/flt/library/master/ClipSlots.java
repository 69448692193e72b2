/*
 * ContextHolder subclass whose constructor always supplies the fixed name "clip_slots".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the clip slots.
 */
public class ClipSlots extends ContextHolder {

    public ClipSlots() {
        super("clip_slots");
    }
}
