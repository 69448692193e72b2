/*
 * A channel as ChannelBank.getChannel returns it; it declares no methods.
 */
package com.drarovan.base.control_surface.iface;

public interface Channel {

}
