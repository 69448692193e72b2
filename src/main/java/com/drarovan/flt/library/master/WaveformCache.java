package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component that caches waveforms.
 */
public class WaveformCache extends ContextHolder {

    public WaveformCache() {
        super("waveform_cache");
    }
}
