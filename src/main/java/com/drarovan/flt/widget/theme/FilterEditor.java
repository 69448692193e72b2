package com.drarovan.flt.widget.theme;

import unnamed.Parameter2;

/** A filter parameter that an editor of the theme sets. */
public interface FilterEditor extends Parameter2 {
}
