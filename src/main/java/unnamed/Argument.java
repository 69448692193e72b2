/*
 * An immutable pair of an action argument's name and type; the type is a plain Object whose
 * meaning is left to callers.
 */
package unnamed;

/**
 * A named argument of an action, with the type of the values it takes.
 */
public class Argument {
    private final String name;
    private final Object type;

    public Argument(String name, Object type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public Object getType() {
        return type;
    }
}
