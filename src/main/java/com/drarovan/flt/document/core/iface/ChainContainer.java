/*
 * Declares the single accessor for the channel of a chain holder.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.ChainChannel;

/** What holds a device chain: a track, or a device with nested chains. Its channel carries the chain's sound. */
public interface ChainContainer {
    ChainChannel getChannel();
}
