package com.drarovan.flt.widget.theme;

/** A theme's tab styles of the platform theme. */
public class TabStyles extends unnamed.TabStyles {
}
