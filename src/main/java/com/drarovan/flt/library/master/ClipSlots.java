package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component holding clip slots.
 */
public class ClipSlots extends ContextHolder {

    public ClipSlots() {
        super("clip_slots");
    }
}
