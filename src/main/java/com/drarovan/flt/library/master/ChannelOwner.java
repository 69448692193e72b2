package com.drarovan.flt.library.master;

/** What owns a mixer channel of the library: the channel keeps it under its owner field. */
public interface ChannelOwner {
}
