/*
 * An immutable font value whose family, point size and bold flag are all set once in the
 * constructor; family and size have getters.
 */
package unnamed;

/** A font: its family name, size in points and whether it is bold. */
public class Font implements TextFont {
    private final String family;
    private final double size;
    private final boolean bold;

    public Font(String family, double size, boolean bold) {
        this.family = family;
        this.size = size;
        this.bold = bold;
    }

    public String getFamily() {
        return family;
    }

    public double getSize() {
        return size;
    }
}
