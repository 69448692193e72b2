package com.drarovan.flt.library.master;

/**
 * A track of the library: the model object that a mixer channel stands for.
 */
public abstract class Track extends AbstractMixerChannel {
}
