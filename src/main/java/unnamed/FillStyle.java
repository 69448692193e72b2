/*
 * Adds no behaviour to Color; it passes the four channel values straight to it.
 */
package unnamed;

/**
 * A fill of one colour, such as the background of a section.
 */
public class FillStyle extends Color {

    public FillStyle(float red, float green, float blue, float alpha) {
        super(red, green, blue, alpha);
    }
}
