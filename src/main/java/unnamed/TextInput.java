/*
 * Adds only a create factory over the plain text field.
 */
package unnamed;

/** Edits a line of text. */
public class TextInput extends TextField {
    public static TextInput create() {
        return new TextInput();
    }
}
