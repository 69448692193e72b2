package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The modulator of a device: the device owns it.
 */
public class Modulator extends ChangeContext {
}
