/*
 * A text field with a static factory and a helper for listening to its text.
 */
package unnamed;

/** A text field whose listener is told of each change of its text. */
public class UiTextField extends TextField {

    public static UiTextField create() {
        return new UiTextField();
    }

    public void setChangeListener(ChangeListener listener) {
        // This adds to the text property's listeners and does not remove any listener added
        // before.
        textProperty().addListener(listener);
    }
}
