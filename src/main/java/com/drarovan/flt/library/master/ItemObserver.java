package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.MuteControlBase;

/** The mute control of a library track: the track owns it. */
public class ItemObserver extends ChangeContext implements MuteControlBase {
}
