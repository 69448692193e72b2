/*
 * Declares the mixer_style host context, which registers no settings and makes no states of its
 * own.
 */
package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/**
 * The mixer style group of the platform theme. No setting names it, as its owner or as its value
 * type, so it holds no settings and makes no style states.
 */
public class MixerStyles extends HostContext {
    public MixerStyles() {
        super("mixer_style", 0);
    }
}
