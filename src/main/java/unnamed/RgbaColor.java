/*
 * Passes the four float parts straight to Color; nothing here checks their range.
 */
package unnamed;

/** A colour given by its red, green, blue and alpha parts, each from 0 to 1. */
public class RgbaColor extends Color {
    public RgbaColor(float red, float green, float blue, float alpha) {
        super(red, green, blue, alpha);
    }
}
