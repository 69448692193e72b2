package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The low-frequency oscillator of a device: the device owns it.
 */
public class Lfo extends ChangeContext {
}
