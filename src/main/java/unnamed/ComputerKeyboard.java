/*
 * Holds one boolean property that starts false. isEnabled reads it, and other code changes it
 * through the property.
 */
package unnamed;

/** The computer keyboard as a note input: whether it is enabled, which the document view's toggle sets. */
public class ComputerKeyboard {
    private final Widget.Property<Boolean> enabled = new Widget.Property<>(false, null);

    public Widget.Property<Boolean> enabledProperty() {
        return enabled;
    }

    public boolean isEnabled() {
        return enabled.get();
    }
}
