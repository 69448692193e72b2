package com.drarovan.flt.document.core.master.device;

/**
 * The device package names the parameter context here; it is the program's one.
 */
public class ParameterContext extends unnamed.ParameterContext {
}
