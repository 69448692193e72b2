package com.drarovan.flt.widget.theme;

/**
 * The theme names its settings here; they are the library's ones.
 */
public class ThemeSettings extends com.drarovan.flt.library.master.ThemeSettings {
}
