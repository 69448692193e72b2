package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;

/** The result folder that holds all presets of the library. */
public class AllPresetsFolder extends ChangeContext {
}
