/*
 * Registers the library's audio pool component under the fixed context key "audio_pool".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the audio pool.
 */
public class AudioPool extends ContextHolder {

    public AudioPool() {
        super("audio_pool");
    }
}
