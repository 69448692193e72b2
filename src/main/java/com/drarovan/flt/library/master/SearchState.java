package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.StyleBinding;

/** The state of a search of the library, as a setting of its target holds it. */
public interface SearchState extends StyleBinding {
}
