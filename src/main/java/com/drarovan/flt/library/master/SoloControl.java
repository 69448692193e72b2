package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.SoloControlBase;

/** The solo control of a library track: the track owns it. */
public class SoloControl extends ChangeContext implements SoloControlBase {
}
