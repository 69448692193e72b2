/*
 * Mutable style holder whose colour starts null and whose size starts at 16.
 */
package unnamed;

/** An icon style: the icon's colour and size in pixels. */
public class IconStyle {
    private Paint color;
    private double size = 16;

    public Paint getColor() {
        return color;
    }

    public void setColor(Paint color) {
        this.color = color;
    }

    public double getSize() {
        return size;
    }

    public void setSize(double size) {
        this.size = size;
    }
}
