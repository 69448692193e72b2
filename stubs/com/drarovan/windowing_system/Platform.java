// Stand-in for the windowing system's platform conventions: which modifier keys copy and snap
// during a drag, and the name of the primary modifier, after the operating system's usual keys.
package com.drarovan.windowing_system;

import unnamed.ModifierKeys;

public class Platform {
    private static final Platform CURRENT = new Platform(unnamed.Platform.isMac());

    private final boolean mac;

    Platform(boolean mac) {
        this.mac = mac;
    }

    public static Platform current() {
        return CURRENT;
    }

    public String modifierName() {
        return mac ? "Cmd" : "Ctrl";
    }

    public ModifierKeys copyModifier() {
        return ModifierKeys.of(mac ? ModifierKeys.Key.META : ModifierKeys.Key.CONTROL);
    }

    public ModifierKeys snapModifier() {
        return ModifierKeys.of(ModifierKeys.Key.SHIFT);
    }
}
