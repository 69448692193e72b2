package com.drarovan.flt.widget.theme;

/** A text style: font, colour and alignment of a text. */
public class TextStyle extends unnamed.TextStyle {
}
