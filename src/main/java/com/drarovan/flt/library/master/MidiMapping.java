/*
 * ContextHolder subclass whose constructor always supplies the fixed name "midi_mapping".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the midi mapping.
 */
public class MidiMapping extends ContextHolder {

    public MidiMapping() {
        super("midi_mapping");
    }
}
