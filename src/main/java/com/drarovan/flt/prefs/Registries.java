/*
 * Hands out the one parameter registry that the type registry keeps under this key, with
 * ParamRegistry::new as the way to build it.
 */
package com.drarovan.flt.prefs;

import unnamed.ServiceRegistry;

/** The registries of the preferences, handed out through the type registry. */
public class Registries {
    private Registries() {}

    /** The registry the preference parameters record their values in. */
    public static ParamRegistry current() {
        return ServiceRegistry.type("float_preferences.param_registry", ParamRegistry::new);
    }
}
