package com.drarovan.flt.library.master;

/** The library's colour palette. */
public class ColorPalette extends unnamed.ColorPalette {
}
