package com.drarovan.flt.widget.theme;

/** A theme's border style: the border's colour (as 0xRRGGBB) and width. */
public class BorderStyle {
    private long color;
    private double width = 1;

    public BorderStyle() {
    }

    public BorderStyle(long color) {
        this.color = color;
    }

    public long getColor() {
        return color;
    }

    public double getWidth() {
        return width;
    }

    public void init() {
        width = 1;
    }
}
