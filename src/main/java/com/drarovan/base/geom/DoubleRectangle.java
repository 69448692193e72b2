/*
 * An immutable rectangle with double coordinates. It derives its far edges from position plus size
 * and converts to whole pixels for painting. Containment and intersection include the edges
 * themselves.
 */
package com.drarovan.base.geom;

/** A rectangle with fractional position and size, such as a selection box. */
public class DoubleRectangle {
    private final double x, y, width, height;

    public DoubleRectangle(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public double getMaxX() {
        return x + width;
    }

    public double getMaxY() {
        return y + height;
    }

    /** The whole pixels the rectangle covers: its start rounded down, its end rounded up. */
    public IntRectangle toIntRectangle() {
        // Example: x 1.5 and width 2.2 give maxX 3.7, so left is 1 and the width is ceil(3.7)
        // minus 1, which is 3, enough to cover every touched pixel.
        int left = (int) Math.floor(x);
        int top = (int) Math.floor(y);
        return new IntRectangle(left, top, (int) Math.ceil(getMaxX()) - left, (int) Math.ceil(getMaxY()) - top);
    }

    public boolean contains(double px, double py) {
        // A point lying exactly on the right or bottom edge still counts as inside.
        return px >= x && px <= getMaxX() && py >= y && py <= getMaxY();
    }

    public boolean intersects(DoubleRectangle other) {
        // Rectangles that only share an edge count as intersecting; Rectangle.intersects treats
        // that case the other way.
        return other.x <= getMaxX() && other.getMaxX() >= x && other.y <= getMaxY() && other.getMaxY() >= y;
    }
}
