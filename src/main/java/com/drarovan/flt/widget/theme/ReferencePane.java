package com.drarovan.flt.widget.theme;

/** The style state of the pane of a file reference. */
public class ReferencePane extends ColorState {
}
