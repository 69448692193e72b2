package com.drarovan.flt.library.master;

/**
 * The library module names the plug-in scanner by its own package; it is the program's one.
 */
public class PluginScanner extends unnamed.PluginScanner {
}
