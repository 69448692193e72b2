package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.PannerBase;

/** The panner of a library track: the track owns it. */
public class Panner extends ChangeContext implements PannerBase {
}
