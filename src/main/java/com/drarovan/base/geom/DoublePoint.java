/*
 * An immutable pair of double coordinates, fixed when it is built.
 */
package com.drarovan.base.geom;

/** A point with fractional coordinates, such as a pointer position. */
public class DoublePoint {
    private final double x, y;

    public DoublePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
