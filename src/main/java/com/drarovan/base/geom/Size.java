/*
 * A mutable width and height compared by value. equals needs both doubles to match exactly with
 * ==, and hashCode mixes the two in the same order.
 */
package com.drarovan.base.geom;

/** A width and a height. */
public class Size {
    private double width;
    private double height;

    public Size(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        // Any Size subclass, Dimension included, can equal a plain Size with the same numbers.
        return o instanceof Size && ((Size) o).width == width && ((Size) o).height == height;
    }

    @Override
    public int hashCode() {
        // Width is weighted by 31, so a 2x3 and a 3x2 size hash differently.
        return Double.hashCode(width) * 31 + Double.hashCode(height);
    }

    @Override
    public String toString() {
        // Prints as "2.0x3.0", using double formatting.
        return width + "x" + height;
    }
}
