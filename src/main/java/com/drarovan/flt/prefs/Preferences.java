package com.drarovan.flt.prefs;

/**
 * The user's preferences the application and the controller scripts read.
 */
public class Preferences {
}
