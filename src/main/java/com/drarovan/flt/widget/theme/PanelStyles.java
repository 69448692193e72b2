package com.drarovan.flt.widget.theme;

/** A theme's panel styles of the platform theme. */
public class PanelStyles extends unnamed.PanelStyles {
}
