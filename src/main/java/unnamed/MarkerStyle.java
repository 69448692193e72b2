/*
 * Mutable holder of an x offset, a y offset and a size. The offsets start at 0 and the size at 8,
 * and setOffsets always changes both offsets together.
 */
package unnamed;

/** The marker style a device view is made with and hands on to its view engine. */
public class MarkerStyle {
    private double offsetX;
    private double offsetY;
    private double size = 8;

    public double getOffsetX() {
        return offsetX;
    }

    public double getOffsetY() {
        return offsetY;
    }

    public double getSize() {
        return size;
    }

    public void setOffsets(double offsetX, double offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public void setSize(double size) {
        this.size = size;
    }
}
