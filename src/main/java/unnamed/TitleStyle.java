/*
 * Holds a mutable title font, which starts as Font("Sans", 13, true) until it is replaced.
 */
package unnamed;

/** A title style: the font of titles. */
public class TitleStyle {
    private Font font = new Font("Sans", 13, true);

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }
}
