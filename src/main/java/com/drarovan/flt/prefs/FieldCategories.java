/*
 * Hands out the field categories of the preferences by name. Each accessor asks the service
 * registry for a category under a key made from its name, and the registry builds the category
 * from that name when it is needed.
 */
package com.drarovan.flt.prefs;

import unnamed.FieldCategory;
import unnamed.ServiceRegistry;

/** The categories of the preference fields, handed out by name through the type registry. */
public class FieldCategories {
    /**
     * Has only static methods, so it is never instantiated.
     */
    private FieldCategories() {}

    private static FieldCategory category(String name) {
        // The key is the name with "float_preferences." in front. For example, recording() asks
        // for "float_preferences.recording", and the supplier builds a category with the bare name
        // "recording".
        return ServiceRegistry.type("float_preferences." + name, () -> new FieldCategory(name));
    }

    public static FieldCategory recording() {
        return category("recording");
    }

    public static FieldCategory deviceStatus() {
        return category("device_status");
    }

    public static FieldCategory audioApi() {
        return category("audio_api");
    }

    public static FieldCategory windowState() {
        return category("window_state");
    }
}
