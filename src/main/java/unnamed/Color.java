/*
 * An immutable colour whose equality is exact float comparison of all four components; the other
 * equality methods all delegate to isEqualTo, and equals adds only the type check.
 */
package unnamed;

/** A colour with red, green, blue and alpha components from 0 to 1. */
public class Color extends Paint {
    /**
     * Opaque black, also the fallback of an empty palette and of a colour value made with no
     * colour.
     */
    public static final Color DEFAULT = new Color(0f, 0f, 0f, 1f);

    private final float red, green, blue, alpha;

    public Color(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public float getRed() {
        return red;
    }

    public float getGreen() {
        return green;
    }

    public float getBlue() {
        return blue;
    }

    public float getAlpha() {
        return alpha;
    }

    public boolean isEqualTo(Color other) {
        // Null is never equal, and there is no tolerance, so 0.1f and a computed 0.10000001f
        // differ.
        return other != null && other.red == red && other.green == green && other.blue == blue && other.alpha == alpha;
    }

    public boolean isEqual(Color other) {
        return isEqualTo(other);
    }

    public boolean isSameAs(Color other) {
        return isEqualTo(other);
    }

    public boolean matches(Color other) {
        return isEqualTo(other);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color && isEqualTo((Color) o);
    }

    /** A plain colour is the same in every context it is painted in. */
    public Color resolve(PaintContext context) {
        return this;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(red, green, blue, alpha);
    }
}
