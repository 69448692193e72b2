/*
 * Holds a plug-in's name and id, both fixed, and an on/off state kept in a property so that
 * widgets can bind to it.
 */
package unnamed;

/** A plug-in that is excepted from a plug-in rule: its name, its id and whether the exception is on. */
public class PluginExceptionEntry {
    private final String name;
    private final int id;
    /**
     * A new entry starts with its exception on.
     */
    private final Widget.Property<Boolean> enabled = new Widget.Property<>(true, null);

    public PluginExceptionEntry(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public boolean isEnabled() {
        return enabled.get();
    }

    public void setEnabled(boolean enabled) {
        this.enabled.set(enabled);
    }

    /** Whether the exception is on, as a value that fields can edit and follow. */
    public Widget.Property<Boolean> stateProperty() {
        // The same property object that isEnabled and setEnabled use, so a change made through
        // either is seen by the other.
        return enabled;
    }
}
