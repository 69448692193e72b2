package com.drarovan.flt.prefs;

/**
 * The preferences name their settings objects in this package; they are the program's ones.
 */
public abstract class Settings extends unnamed.Settings {
}
