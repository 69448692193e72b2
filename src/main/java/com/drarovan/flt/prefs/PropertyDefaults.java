/*
 * Creates five default markers once, in static fields, and each getter returns the same instance,
 * so callers can compare them by identity. The markers differ only by the name passed to
 * HostContext.
 */
package com.drarovan.flt.prefs;

import unnamed.HostContext;
import unnamed.PropertyDefault;

/**
 * The classes of the default values of the preference settings.
 */
public final class PropertyDefaults {
    private static final PropertyDefault TOUCH_QUANTIZE = type("touch_quantize_default");
    private static final PropertyDefault RECORDING_QUANTIZE = type("recording_quantize_default");
    private static final PropertyDefault MUSIC_LOCATIONS = type("music_locations_default");
    private static final PropertyDefault MUSIC_LOCATION_ITEM = type("music_location_item_default");
    private static final PropertyDefault CONTROL_SURFACE = type("control_surface_default");

    private PropertyDefaults() {
    }

    /**
     * Every call makes a new instance of one anonymous HostContext subclass, so the getters return
     * the instances made at class initialization instead of calling this again.
     */
    private static PropertyDefault type(String name) {
        return new HostContext(name, 0) {
        };
    }

    public static PropertyDefault touchQuantizeDefault() {
        return TOUCH_QUANTIZE;
    }

    public static PropertyDefault recordingQuantizeDefault() {
        return RECORDING_QUANTIZE;
    }

    public static PropertyDefault musicLocationsDefault() {
        return MUSIC_LOCATIONS;
    }

    public static PropertyDefault musicLocationItemDefault() {
        return MUSIC_LOCATION_ITEM;
    }

    public static PropertyDefault controlSurfaceDefault() {
        return CONTROL_SURFACE;
    }
}
