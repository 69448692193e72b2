/*
 * Gives out the library track context by asking ServiceRegistry.type for the key
 * "float_library.track_context", with TrackContext's constructor as the supplier.
 */
package com.drarovan.flt.library.master;

import unnamed.ServiceRegistry;

/** The library's track context, handed out through the type registry. */
public class TrackContexts {
    private TrackContexts() {}

    public static TrackContext getInstance() {
        return ServiceRegistry.type("float_library.track_context", TrackContext::new);
    }
}
