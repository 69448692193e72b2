package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.StyleValue;

/** The set of styles of the drum pads of a preview player. */
public interface DrumPadStyleSet extends StyleValue {
}
