package com.drarovan.flt.widget.theme;

/** The style state of a background: its colour. */
public class BackgroundColorState2 extends ColorReferenceState {
}
