package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.StyleValue;

/** The style value of a curve. */
public interface CurveStyle extends StyleValue {
}
