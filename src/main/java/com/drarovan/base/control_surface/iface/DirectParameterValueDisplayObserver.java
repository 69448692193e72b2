package com.drarovan.base.control_surface.iface;

/**
 * A controller script's observer of the display values of a device's parameters.
 */
public interface DirectParameterValueDisplayObserver {

    /** The parameters whose display values are kept observed while the device is connected. */
    void setObservedParameterIds(String[] parameterIds);
}
