/*
 * Holds one background value, fixed at construction and zero when the no-argument constructor is
 * used.
 */
package com.drarovan.flt.widget.theme;

/** A tooltip style: the tooltip's background colour (as 0xRRGGBB). */
public class TooltipStyle {
    private long background;

    public TooltipStyle() {
    }

    public TooltipStyle(long background) {
        this.background = background;
    }

    public long getBackground() {
        return background;
    }
}
