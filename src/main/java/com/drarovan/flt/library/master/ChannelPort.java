package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.Endpoint;

/** A port a mixer channel takes its signal from or sends it to; attach links it to the channel. */
public abstract class ChannelPort extends ChangeContext implements Endpoint {
}
