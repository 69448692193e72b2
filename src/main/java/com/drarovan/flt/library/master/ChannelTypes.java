/*
 * Non-instantiable holder that asks ServiceRegistry for the "float_library.channel_factory" entry,
 * passing ChannelFactory's constructor as the supplier.
 */
package com.drarovan.flt.library.master;

import unnamed.ServiceRegistry;

/** The "float_library" types of the mixer channels, handed out through the type registry. */
public class ChannelTypes {
    private ChannelTypes() {}

    public static ChannelFactory channelFactory() {
        return ServiceRegistry.type("float_library.channel_factory", ChannelFactory::new);
    }
}
