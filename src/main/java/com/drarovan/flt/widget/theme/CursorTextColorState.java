package com.drarovan.flt.widget.theme;

/** The style state of the text of a cursor: its colour. */
public class CursorTextColorState extends ColorReferenceState {
}
