package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The input binding of a device: the device owns it.
 */
public class InputBinding extends ChangeContext {
}
