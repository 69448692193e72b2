/*
 * Holds a single ModuleContext, made when the class loads, and returns it to every caller; the
 * class cannot be instantiated.
 */
package com.drarovan.flt.widget.theme;

/** The theme's style groups that its synthesizer modules name: one of each, shared by all modules. */
public final class ThemeStyles {
    private static final ModuleContext PREFERENCES_TAB_STYLE = new ModuleContext();

    private ThemeStyles() {
    }

    public static ModuleContext getPreferencesTabStyle() {
        return PREFERENCES_TAB_STYLE;
    }
}
