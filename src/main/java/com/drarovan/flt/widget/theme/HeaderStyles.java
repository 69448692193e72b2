package com.drarovan.flt.widget.theme;

/** A theme's header styles of the platform theme. */
public class HeaderStyles extends unnamed.HeaderStyles {
}
