package com.drarovan.flt.widget.theme;

/**
 * The theme package names the theme context here; it is the program's one.
 */
public class ThemeContext extends unnamed.ThemeContext {
}
