package com.drarovan.flt.document.core.master.device;

/** The tuning table of a device's contents. */
public class TuningTable extends com.drarovan.flt.library.master.TuningTable {
}
