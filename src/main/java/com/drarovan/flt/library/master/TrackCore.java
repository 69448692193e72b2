package com.drarovan.flt.library.master;

/** The core of a library track: what AbstractTrack hands out as its core. */
public abstract class TrackCore extends AbstractTrack {
}
