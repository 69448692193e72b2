/*
 * Holds one shared ParameterType named "parameter"; the protected constructor lets subclasses
 * create other named types alongside it.
 */
package unnamed;

/**
 * The structure type of parameters.
 */
public class ParameterType {
    private static final ParameterType INSTANCE = new ParameterType("parameter");

    private final String name;

    protected ParameterType(String name) {
        this.name = name;
    }

    public static ParameterType getInstance() {
        return INSTANCE;
    }

    public String getName() {
        return name;
    }
}
