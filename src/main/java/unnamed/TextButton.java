/*
 * Builds buttons, optionally with text; setTextAlignment hands the float straight on as the
 * horizontal alignment.
 */
package unnamed;

/** A button showing a text, placed by its text alignment. */
public class TextButton extends Button {
    public static TextButton create() {
        return new TextButton();
    }

    public static TextButton create(String text) {
        TextButton button = create();
        button.setText(text);
        return button;
    }

    public void setTextAlignment(float alignment) {
        setHorizontalAlignment(alignment);
    }
}
