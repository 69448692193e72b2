/*
 * Computes marker and bar rectangles in pixels from pixel columns, using the lane's top, height
 * and marker size fixed at construction.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;

/** The layout of a sequence lane: its markers centred across its height, each of the marker size. */
public class SequenceLayout extends Layout {
    private final double top;
    private final double height;
    private final int markerSize;

    public SequenceLayout(double top, double height, int markerSize) {
        this.top = top;
        this.height = height;
        this.markerSize = markerSize;
    }

    /** The marker of an item at the pixel column x. */
    public DoubleRectangle markerAt(double x) {
        // Example: top 10, height 20, marker size 8 and x 100 give a rectangle at (96, 16) of size
        // 8 by 8; dividing by 2.0 keeps an odd marker size centred instead of truncating.
        return new DoubleRectangle(x - markerSize / 2.0, top + (height - markerSize) / 2, markerSize, markerSize);
    }

    /** The bar of a note between two pixel columns, over the lane's height. */
    public DoubleRectangle barBetween(double x, double maxX) {
        // A bar never gets zero or negative width: when maxX is at or left of x, the width is 1.
        return new DoubleRectangle(x, top, Math.max(maxX - x, 1), height);
    }
}
