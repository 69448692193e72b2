/*
 * An immutable integer rectangle. A zero or negative width or height makes it empty. An empty
 * rectangle, or a probe area without positive size, never intersects anything, so an empty clip
 * paints nothing.
 */
package com.drarovan.base.geom;

/** A rectangle with integer position and size, such as a paint clip. */
public class Rectangle {
    private final int x, y, width, height;

    public Rectangle(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isEmpty() {
        return width <= 0 || height <= 0;
    }

    public boolean intersects(double ox, double oy, double ow, double oh) {
        // The comparisons are strict, so areas that only touch an edge, such as ox exactly at x
        // plus width, do not intersect.
        return !isEmpty() && ow > 0 && oh > 0 && ox < x + width && oy < y + height && ox + ow > x && oy + oh > y;
    }
}
