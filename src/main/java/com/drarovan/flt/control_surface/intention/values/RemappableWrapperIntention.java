/*
 * Adds no behavior to its superclass; DeviceSection makes one for each slot of a mapping page and
 * hands it to that slot's mapping listener.
 */
package com.drarovan.flt.control_surface.intention.values;

import unnamed.ControlSurfaceHost;

/**
 * A ranged value of a controller script that stands for the parameter a mapping slot points to:
 * when the slot is mapped to another parameter, it leaves the old one and stands for the new one.
 */
public class RemappableWrapperIntention extends RangedValueAtomIntention {

    public RemappableWrapperIntention(ControlSurfaceHost host) {
        super(host);
    }
}
