package unnamed;

/** A text field whose text is shown masked. */
public class PasswordField extends TextField {

    public static PasswordField create() {
        return new PasswordField();
    }
}
