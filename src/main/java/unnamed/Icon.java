/*
 * Icon value identified only by its path, with a mutable colour that equality ignores.
 */
package unnamed;

import java.util.Objects;

/** An icon, named by its resource path, drawn in a colour. */
public class Icon implements Descriptor {
    private final String path;
    private Paint color;

    public Icon(String path) {
        this.path = path;
    }

    public static Icon create(String path) {
        return new Icon(path);
    }

    public String getPath() {
        return path;
    }

    public Paint getColor() {
        return color;
    }

    public void setColor(Paint color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and the hash use only the path, so two icons with different colours count as
        // equal in sets and maps.
        return o instanceof Icon && Objects.equals(((Icon) o).path, path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }
}
