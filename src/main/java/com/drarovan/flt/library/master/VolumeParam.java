package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.VolumeParamBase;

/** The volume of a library track: the track owns it. */
public class VolumeParam extends ChangeContext implements VolumeParamBase {
}
