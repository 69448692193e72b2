package com.drarovan.flt.library.master;

/**
 * The theme settings component of the library module, and the theme a mixer track header applies.
 */
public class ThemeSettings {
    public void init() {}

    public void postInit() {}

    public void lateInit() {}
}
