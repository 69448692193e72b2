package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;

/** The channel strip of a library track: the track owns it. */
public class ChannelStrip extends ChangeContext {
}
