/*
 * A ContextHolder named "midi_routing" whose createChildren has an empty body, so calling it does
 * nothing.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ContextHolder;

/**
 * The MIDI routing component of a plug-in device's contents. It has no children of its own to create.
 */
public class MidiRouting extends ContextHolder {

    public MidiRouting() {
        super("midi_routing");
    }

    public void createChildren() {
    }
}
