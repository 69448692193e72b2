package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The effect chain of a device: the device owns it.
 */
public class EffectChain extends ChangeContext {
}
