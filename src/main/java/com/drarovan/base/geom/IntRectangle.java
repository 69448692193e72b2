/*
 * Adds the exclusive right edge to Rectangle: x 10 with width 5 gives getMaxX 15.
 */
package com.drarovan.base.geom;

/** A rectangle with whole-pixel position and size, such as the content bounds of a widget. */
public class IntRectangle extends Rectangle {

    public IntRectangle(int x, int y, int width, int height) {
        super(x, y, width, height);
    }

    public int getMaxX() {
        return getX() + getWidth();
    }
}
