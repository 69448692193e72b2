package com.drarovan.flt.library.metadata.master;

/**
 * The metadata parameters name their context in this package; it is the program's one.
 */
public class ParamContext extends unnamed.ParamContext {
}
