/*
 * Fixes the width at one and the radius at zero, adding only a stored colour.
 */
package unnamed;

/** A border of a widget in one colour (as 0xRRGGBB), one pixel wide. */
public class BorderStyle extends Border {
    private final long color;

    public BorderStyle(long color) {
        super(1, 0);
        this.color = color;
    }

    public long getColor() {
        return color;
    }
}
