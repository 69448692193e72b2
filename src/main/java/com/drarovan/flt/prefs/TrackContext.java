package com.drarovan.flt.prefs;

/**
 * The preferences name the track context here; it is the program's one.
 */
public interface TrackContext extends unnamed.TrackContext {
}
