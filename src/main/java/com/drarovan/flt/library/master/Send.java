package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;

/** A send of a library track to an effect track: the track owns it. */
public class Send extends ChangeContext {
}
