package com.drarovan.flt.prefs;

/**
 * The handle of a device in the preferences.
 */
public interface Handle {
}
