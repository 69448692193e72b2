package com.drarovan.flt.library.master;

/**
 * The library module names the stretch engine by its own package; it is the devices' one.
 */
public class StretchEngine extends com.drarovan.flt.document.core.master.device.StretchEngine {
}
