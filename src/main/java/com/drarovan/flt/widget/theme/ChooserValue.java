package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.StyleValue;

/** The style value of a chooser of the theme. */
public interface ChooserValue extends StyleValue {
}
