package com.drarovan.flt.widget.theme;

/** A theme's colour scheme. */
public class ColorScheme extends unnamed.ColorScheme {
}
