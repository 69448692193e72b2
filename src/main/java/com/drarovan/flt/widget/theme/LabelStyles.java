package com.drarovan.flt.widget.theme;

/** A theme's label styles of the platform theme. */
public class LabelStyles extends unnamed.LabelStyles {
}
