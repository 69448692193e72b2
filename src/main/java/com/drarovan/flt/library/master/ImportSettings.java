package com.drarovan.flt.library.master;

/**
 * The library module names the import settings by its own package; they are the program's ones.
 */
public class ImportSettings extends unnamed.ImportSettings {
}
