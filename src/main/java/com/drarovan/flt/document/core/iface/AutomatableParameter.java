package com.drarovan.flt.document.core.iface;

/**
 * An automatable parameter under the name the document interfaces give it.
 */
public interface AutomatableParameter extends unnamed.AutomatableParameter {
}
