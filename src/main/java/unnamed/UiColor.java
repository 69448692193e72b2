/*
 * An RGBA colour with float components and shared named constants.
 */
package unnamed;

/** A colour of the user interface, with the named colours that widgets paint their states in. */
public class UiColor extends Color {
    public static final UiColor HIGHLIGHT = new UiColor(0.35f, 0.6f, 1f, 1f);
    public static final UiColor TRANSPARENT = new UiColor(0f, 0f, 0f, 0f);

    public UiColor(float red, float green, float blue, float alpha) {
        super(red, green, blue, alpha);
    }

    /** The same colour with the given alpha. */
    public UiColor withAlpha(float alpha) {
        // This makes a new colour, so the receiver, which may be a shared constant, is left
        // unchanged.
        return new UiColor(getRed(), getGreen(), getBlue(), alpha);
    }
}
