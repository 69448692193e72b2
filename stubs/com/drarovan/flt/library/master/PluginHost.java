package com.drarovan.flt.library.master;

/**
 * The library module names the plug-in host stand-in by its own package; it is the one in
 * unnamed.
 */
public class PluginHost extends unnamed.PluginHost {
}
