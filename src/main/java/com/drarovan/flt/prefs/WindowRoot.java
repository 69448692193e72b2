package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ChangeContext;

/** The root object of the window state that the preferences keep. */
public class WindowRoot extends ChangeContext {
}
