/*
 * Wraps a name as both a parameter key and a value key; equals is not overridden, so ids compare
 * by identity, not by name.
 */
package unnamed;

/**
 * The id of one kind of parameter, by name: its key, and the key of its value.
 */
public final class ParameterId implements ParameterKey, ValueKey {
    private final String name;

    public ParameterId(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
