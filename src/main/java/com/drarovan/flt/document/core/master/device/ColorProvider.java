package com.drarovan.flt.document.core.master.device;

/** The colour provider service under the name the device model imports. */
public class ColorProvider extends unnamed.ColorProvider {
}
