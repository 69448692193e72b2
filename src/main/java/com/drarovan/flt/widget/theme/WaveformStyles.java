package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/** The waveform style group of the platform theme: the object type of its style states. */
public class WaveformStyles extends HostContext {
    public WaveformStyles() {
        super("waveform_style", 0);
    }
}
