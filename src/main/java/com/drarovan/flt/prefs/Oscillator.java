package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The oscillator of a device: the device owns it.
 */
public class Oscillator extends ChangeContext {
}
