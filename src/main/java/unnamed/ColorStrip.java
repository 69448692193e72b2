/*
 * Makes fixed-height strips: create sets the preferred height and only stores the colour, while
 * createFilled builds on create and also paints the paint as background.
 */
package unnamed;

/** A strip of a fixed thickness for a colour: createFilled paints it, create only keeps the colour. */
public class ColorStrip extends Widget {
    private Object color;

    public static ColorStrip create(long thickness, Object color) {
        ColorStrip strip = new ColorStrip();
        strip.setPreferredHeight(thickness);
        strip.color = color;
        return strip;
    }

    public static ColorStrip createFilled(long thickness, Paint paint) {
        ColorStrip strip = create(thickness, paint);
        strip.setBackground(paint);
        return strip;
    }
}
