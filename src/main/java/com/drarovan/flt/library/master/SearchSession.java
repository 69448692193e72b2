package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;

/**
 * The model of a library search session, bound as the style of its widgets.
 */
public abstract class SearchSession extends ChangeContext implements StyleBinding {
}
