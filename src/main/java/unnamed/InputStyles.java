/*
 * Holds one text style, created with the object and never replaced, so callers edit it in place.
 */
package unnamed;

/** The styles of a theme's input fields: the text style of its number fields. */
public class InputStyles {
    private final TextStyle numberFieldStyle = new TextStyle();

    public TextStyle getNumberFieldStyle() {
        return numberFieldStyle;
    }
}
