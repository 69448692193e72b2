package com.drarovan.flt.widget.theme;

/** A theme's scroll bar styles of the platform theme. */
public class ScrollBarStyles extends unnamed.ScrollBarStyles {
}
