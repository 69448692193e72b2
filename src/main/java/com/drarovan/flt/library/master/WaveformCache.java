/*
 * Declares the waveform cache component, a context holder named "waveform_cache".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the waveform cache.
 */
public class WaveformCache extends ContextHolder {

    public WaveformCache() {
        super("waveform_cache");
    }
}
