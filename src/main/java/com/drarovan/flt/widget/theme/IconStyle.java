package com.drarovan.flt.widget.theme;

/** An icon style. */
public class IconStyle extends unnamed.IconStyle {
}
