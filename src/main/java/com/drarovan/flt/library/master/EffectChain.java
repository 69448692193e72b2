package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.EffectChainBase;

/** The effect chain of a library track: the track owns it. */
public class EffectChain extends ChangeContext implements EffectChainBase {
}
