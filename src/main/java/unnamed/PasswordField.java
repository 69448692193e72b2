package unnamed;

/** A text field whose text is shown masked: a password field made on the default host. */
public class PasswordField extends PasswordFieldWidget {

    /** Made as PasswordFieldWidget.createDefault makes one. */
    public static PasswordField create() {
        PasswordField field = new PasswordField();
        field.initPasswordField(new DefaultHost());
        field.initWidget();
        assert field.isValid();
        return field;
    }
}
