package com.drarovan.flt.widget.theme;

/** A paint style. */
public class PaintStyle {
}
