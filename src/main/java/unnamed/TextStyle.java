/*
 * Holds a font, colour source and alignment as mutable fields, null or 0 until a setter writes
 * them.
 */
package unnamed;

/** A text style: font, colour and alignment of a text. */
public class TextStyle {
    /**
     * One instance shared by every defaultStyle caller, so setting anything on it changes the
     * default for all of them.
     */
    private static final TextStyle DEFAULT = new TextStyle();

    private Font font;
    private ColorSource color;
    private float alignment;

    public static TextStyle defaultStyle() {
        return DEFAULT;
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public ColorSource getColor() {
        return color;
    }

    public void setColor(ColorSource color) {
        this.color = color;
    }

    /**
     * Writes the same field as setColor.
     */
    public void setTextColor(ColorSource color) {
        setColor(color);
    }

    public float getAlignment() {
        return alignment;
    }

    public void setAlignment(float alignment) {
        this.alignment = alignment;
    }
}
