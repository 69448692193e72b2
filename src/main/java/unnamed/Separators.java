/*
 * A static factory: a horizontal line is a horizontal box whose preferred height is the thickness
 * and whose background is the colour.
 */
package unnamed;

/** Makes the lines that set parts of a view apart. */
public final class Separators {
    /**
     * Private, so the class is never instantiated.
     */
    private Separators() {
    }

    /** A horizontal line of the thickness and colour. */
    public static UiComponent horizontalLine(long thickness, Color color) {
        Box line = Box.horizontal();
        line.setPreferredHeight(thickness);
        line.setBackground(color);
        return line;
    }
}
