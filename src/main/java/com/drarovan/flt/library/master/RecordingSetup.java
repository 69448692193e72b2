/*
 * Declares the recording setup component, a context holder named "recording_setup".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the recording setup.
 */
public class RecordingSetup extends ContextHolder {

    public RecordingSetup() {
        super("recording_setup");
    }
}
