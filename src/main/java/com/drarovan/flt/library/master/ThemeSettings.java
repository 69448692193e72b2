/*
 * Holds one color value for theme text, created along with the component; every getTextColor call
 * returns that same instance.
 */
package com.drarovan.flt.library.master;

/**
 * The theme settings component of the library module, and the theme a mixer track header applies.
 */
public class ThemeSettings extends unnamed.ModuleComponent {
    private final unnamed.ColorValue textColor = new unnamed.ColorValue();

    /** The color value of the theme's text; setting its color recolors what shows it. */
    public unnamed.ColorValue getTextColor() {
        return textColor;
    }
}
