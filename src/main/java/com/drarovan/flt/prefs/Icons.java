package com.drarovan.flt.prefs;

/** The program's icons, as the preference pages name them. */
public class Icons extends unnamed.Icons {
}
