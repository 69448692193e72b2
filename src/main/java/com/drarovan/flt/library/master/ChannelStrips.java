/*
 * ContextHolder subclass whose constructor always supplies the fixed name "channel_strips".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the channel strips.
 */
public class ChannelStrips extends ContextHolder {

    public ChannelStrips() {
        super("channel_strips");
    }
}
