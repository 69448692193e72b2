package com.drarovan.flt.library.master;

/**
 * The library module names the plug-in registry by its own package; it is the core's one.
 */
public class PluginRegistry extends unnamed.PluginRegistry {
}
