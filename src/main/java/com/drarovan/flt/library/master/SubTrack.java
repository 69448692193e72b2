package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.SubTrackBase;

/** A sub-track of a library track: the track owns it. */
public class SubTrack extends ChangeContext implements SubTrackBase {
}
