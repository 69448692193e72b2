/*
 * A Widget.Property of String made with the given start value and null as its second argument;
 * setValue and getValue forward to set and get.
 */
package unnamed;

/**
 * An observable text that a text field can be bound to.
 */
public class StringProperty extends Widget.Property<String> {

    public StringProperty(String value) {
        super(value, null);
    }

    public void setValue(String value) {
        set(value);
    }

    public String getValue() {
        return get();
    }
}
