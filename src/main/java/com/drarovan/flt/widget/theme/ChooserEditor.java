package com.drarovan.flt.widget.theme;

/** A chooser value that an editor sets. */
public interface ChooserEditor extends ChooserValue {
}
