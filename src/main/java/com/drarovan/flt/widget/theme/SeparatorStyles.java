package com.drarovan.flt.widget.theme;

/** A theme's separator styles of the platform theme. */
public class SeparatorStyles extends unnamed.SeparatorStyles {
}
