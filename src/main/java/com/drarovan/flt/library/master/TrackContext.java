package com.drarovan.flt.library.master;

/**
 * The library names the track context here; it is the program's one.
 */
public interface TrackContext extends unnamed.TrackContext {
}
