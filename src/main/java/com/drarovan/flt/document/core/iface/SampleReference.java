package com.drarovan.flt.document.core.iface;

/**
 * A reference to the sample an object plays.
 */
public interface SampleReference {
}
