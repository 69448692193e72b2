/*
 * Keeps named widgets in insertion order; on submit, it reads each one's text into a new ordered
 * map and passes that map to the handler.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/** The fields of a form by name: its submit button hands their texts to the submit handler. */
public class FormBinding {
    private final Map<String, Widget> fields = new LinkedHashMap<>();
    private Consumer<Map<String, String>> handler;

    public void bind(String name, Widget field) {
        // Binding the same name again replaces its widget but keeps the name's original position
        // in the order.
        fields.put(name, field);
    }

    public void setSubmitButton(Button button) {
        button.setAction(this::submit);
    }

    public void setSubmitHandler(Consumer<Map<String, String>> handler) {
        this.handler = handler;
    }

    public void submit() {
        Map<String, String> values = new LinkedHashMap<>();
        fields.forEach((name, field) -> values.put(name, field.getText()));
        // With no handler set, submit still reads every field and then discards the values.
        if (handler != null) {
            handler.accept(values);
        }
    }
}
