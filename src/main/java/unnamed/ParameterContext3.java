/*
 * Declares the features of a channel parameter as Property members of a HostContext type named
 * "parameter_context_3": each field is created, registered through addField and kept for its
 * accessor. Field initializers run after the superclass constructor and in declaration order, so
 * registration follows the listed order. resolve hands back the object it is given unchanged.
 */
package unnamed;

/**
 * The object type that holds the features of a channel parameter.
 */
public class ParameterContext3 extends HostContext {
    private final Property defaultsProperty = add(new Property("defaults", 0));
    private final Property enabledProperty = add(new Property("enabled", 0));
    private final Property eventProperty = add(new Property("event", 0));
    private final Property gainProperty = add(new Property("gain", 0));
    private final Property indexProperty = add(new Property("index", 0));
    private final Property modeProperty = add(new Property("mode", 0));
    private final Property pitchProperty = add(new Property("pitch", 0));
    private final Property valuesProperty = add(new Property("values", 0));
    private final Property volumeProperty = add(new Property("volume", 0));

    public ParameterContext3() {
        super("parameter_context_3", 0);
    }

    /**
     * Returns its argument so that a field can be created and registered in one initializer
     * expression; addField runs before the field is assigned.
     */
    private <T extends Member> T add(T member) {
        addField(member);
        return member;
    }

    public Property defaultsProperty() {
        return defaultsProperty;
    }

    public Property enabledProperty() {
        return enabledProperty;
    }

    public Property eventProperty() {
        return eventProperty;
    }

    public Property gainProperty() {
        return gainProperty;
    }

    public Property indexProperty() {
        return indexProperty;
    }

    public Property modeProperty() {
        return modeProperty;
    }

    public Property pitchProperty() {
        return pitchProperty;
    }

    public Property valuesProperty() {
        return valuesProperty;
    }

    public Property volumeProperty() {
        return volumeProperty;
    }

    /** The parameter as this context holds it: the object itself. */
    public com.drarovan.ramona.core.StyleValue resolve(com.drarovan.ramona.core.StyleValue object) {
        return object;
    }
}
