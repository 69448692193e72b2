package com.drarovan.flt.widget.theme;

/** A label style. */
public class LabelStyle extends unnamed.LabelStyle {
}
