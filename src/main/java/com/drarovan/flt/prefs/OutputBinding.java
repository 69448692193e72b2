package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The output binding of a device: the device owns it.
 */
public class OutputBinding extends ChangeContext {
}
