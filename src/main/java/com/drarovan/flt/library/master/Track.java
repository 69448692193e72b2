package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A track of the library: the model object that a mixer channel stands for.
 */
public abstract class Track extends ChangeContext {
}
