/*
 * Passes HostContext the name waveform_style and 0. The class adds no members of its own.
 */
package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/**
 * The waveform style group of the platform theme. No setting names it, as its owner or as its
 * value type, so it holds no settings and makes no style states.
 */
public class WaveformStyles extends HostContext {
    public WaveformStyles() {
        super("waveform_style", 0);
    }
}
