/*
 * A Size subclass whose no-argument form is zero by zero.
 */
package com.drarovan.base.geom;

/** A widget's minimum, preferred or maximum size; the unbounded one has no limit. */
public class Dimension extends Size {
    public Dimension() {
        this(0, 0);
    }

    public Dimension(double width, double height) {
        super(width, height);
    }

    /**
     * Long.MAX_VALUE stored as a double stands for no limit, so any real size is smaller.
     */
    public static Dimension unbounded() {
        return new Dimension(Long.MAX_VALUE, Long.MAX_VALUE);
    }
}
