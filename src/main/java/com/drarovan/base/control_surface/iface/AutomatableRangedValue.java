/*
 * Controller scripts read the current value with get and change it with set.
 */
package com.drarovan.base.control_surface.iface;

/**
 * A value within a range that a controller script reads and sets, and that can be automated.
 */
public interface AutomatableRangedValue {

    double get();

    void set(double value);
}
