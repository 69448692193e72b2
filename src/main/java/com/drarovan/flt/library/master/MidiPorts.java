/*
 * ContextHolder subclass whose constructor always supplies the fixed name "midi_ports".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the midi ports.
 */
public class MidiPorts extends ContextHolder {

    public MidiPorts() {
        super("midi_ports");
    }
}
