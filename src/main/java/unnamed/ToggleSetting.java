/*
 * Keeps one boolean, off by default, in a widget property. Reads and writes go through that
 * property, and listeners are added to and removed from it directly.
 */
package unnamed;

/** A setting that is on or off, and the listeners told when it changes. */
public class ToggleSetting {
    private final Widget.Property<Boolean> on = new Widget.Property<>(false, null);

    public boolean isOn() {
        return on.get();
    }

    public void setOn(boolean value) {
        on.set(value);
    }

    public void addListener(ChangeListener listener) {
        on.addListener(listener);
    }

    public void removeListener(ChangeListener listener) {
        on.removeListener(listener);
    }
}
