/*
 * create returns a Label; setStyle does nothing unless an implementer overrides it.
 */
package unnamed;

/** A text shown by a widget; a widget's text takes a style, a plain value's has none. */
public interface Text {
    default void setStyle(Object style) {
    }

    static Text create(String text) {
        return new Label(text);
    }
}
