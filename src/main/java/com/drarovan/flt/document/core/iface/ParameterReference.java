package com.drarovan.flt.document.core.iface;

/**
 * A reference to a parameter of a device, as an automation lane names its parameter.
 */
public interface ParameterReference extends unnamed.ParameterReference {
}
