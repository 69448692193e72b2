package com.drarovan.flt.library.master;

/**
 * The library module names the licence state by its own package; it is the program's one.
 */
public class LicenseState extends unnamed.LicenseState {
}
