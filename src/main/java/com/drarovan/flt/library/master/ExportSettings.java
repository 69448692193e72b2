package com.drarovan.flt.library.master;

/**
 * The library module names the export settings by its own package; they are the program's ones.
 */
public class ExportSettings extends unnamed.ExportSettings {
}
