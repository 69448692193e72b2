/*
 * Builds a password field on a DefaultHost and routes each typed key through a TextField, so the
 * password's text changes by the same editing rules as a text field's text.
 */
package unnamed;

/** A text field whose text is shown masked: a password field made on the default host. */
public class PasswordField extends PasswordFieldWidget {

    /** Made as PasswordFieldWidget.createDefault makes one. */
    public static PasswordField create() {
        PasswordField field = new PasswordField();
        // The host is set before initWidget runs; the assert below checks the result only when
        // assertions are enabled.
        field.initPasswordField(new DefaultHost());
        field.initWidget();
        assert field.isValid();
        return field;
    }

    /** A key typed in the focused field edits the password as it edits a text field's text. */
    @Override
    public void keyPressed(String key, ModifierKeys modifiers) {
        // A fresh editor is made for every key, so it keeps nothing from the previous key; it
        // receives the whole current text.
        TextField editor = TextField.create();
        editor.setText(getText());
        editor.keyPressed(key, modifiers);
        // The edited text replaces the password's text even when the key left it unchanged.
        setText(editor.getText());
    }
}
