package com.drarovan.flt.document.core.master.device;

/** The colour scheme of a device's contents. */
public class ColorScheme extends unnamed.ColorScheme {
}
