/*
 * Keeps its text in a Widget.Property built with null as the second argument. Reads, writes and
 * listeners all go to that property, and getValue returns the text typed as Object.
 */
package unnamed;

/** A text setting: its value and the listeners told when it changes. */
public class StringSetting {
    private final Widget.Property<String> value;

    public StringSetting(String value) {
        this.value = new Widget.Property<>(value, null);
    }

    public Object getValue() {
        return value.get();
    }

    public void setValue(String newValue) {
        value.set(newValue);
    }

    public void addListener(ChangeListener listener) {
        value.addListener(listener);
    }
}
