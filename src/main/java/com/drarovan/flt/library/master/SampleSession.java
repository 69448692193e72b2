package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;

/** A search of the library for samples. */
public class SampleSession extends ChangeContext {
}
