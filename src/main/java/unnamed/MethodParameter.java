/*
 * Immutable name and value type of one model method parameter, as MethodDescriptor lists them in
 * call order.
 */
package unnamed;

/** A parameter of a model method: its name and value type. */
public final class MethodParameter {
    private final String name;
    private final ValueType type;

    public MethodParameter(String name, ValueType type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public ValueType getType() {
        return type;
    }
}
