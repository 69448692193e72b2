package com.drarovan.flt.widget.theme;

/**
 * The theme's synthesizer modules name their context here; it is the program's one.
 */
public class ModuleContext extends unnamed.ModuleContext {
}
