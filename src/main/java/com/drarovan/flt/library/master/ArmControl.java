package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.ArmControlBase;

/** The record arm control of a library track: the track owns it. */
public class ArmControl extends ChangeContext implements ArmControlBase {
}
