package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.StyleValue;

/** The style value of a preview player. */
public interface PlayerValue extends StyleValue {
}
