package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.StyleValue;

/** The style value of a point of a curve. */
public interface PointValue extends StyleValue {
}
