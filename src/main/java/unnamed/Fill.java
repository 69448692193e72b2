/*
 * Holds the colour source it was given and hands it back unchanged; the source cannot be replaced.
 */
package unnamed;

/** A paint that fills an area with one colour. */
public class Fill extends Paint {
    private final ColorSource color;

    public Fill(ColorSource color) {
        this.color = color;
    }

    public ColorSource getColor() {
        return color;
    }
}
