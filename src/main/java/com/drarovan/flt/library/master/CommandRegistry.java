package com.drarovan.flt.library.master;

/**
 * The library module names the command registry by its own package; it is the core's one.
 */
public class CommandRegistry extends unnamed.CommandRegistry {
}
