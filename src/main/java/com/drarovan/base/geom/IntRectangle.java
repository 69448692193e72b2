package com.drarovan.base.geom;

/** A rectangle with whole-pixel position and size, such as the content bounds of a widget. */
public class IntRectangle {
    private final int x, y, width, height;

    public IntRectangle(int x, int y, int width, int height) {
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

    public int getMaxX() {
        return x + width;
    }
}
