package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.StyleValue;

/** The events a value event timeline shows, as a style value. */
public interface ValueEvents extends StyleValue {
}
