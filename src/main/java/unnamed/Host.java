/*
 * Registers the host's value members and its shared reference members once per instance, then
 * hands each one out by name through a typed accessor. The instance initializer runs after the
 * HostContext2 constructor returns, so every member exists before any accessor can be called.
 */
package unnamed;

/**
 * The host context of a document's objects: the type their hosted copies are made through, with
 * the members their values and references are recorded under.
 */
public class Host extends HostContext2 {
    {
        // A name is added only when no member of that name exists yet, so repeating a name here or
        // in a supertype never makes a second member.
        properties("count", "default_value", "depth", "height", "lower_bound", "offset", "priority", "ratio",
                "upper_bound", "value", "width");
        // All of the host's references are SHARED, and the strength is fixed when the member is
        // registered.
        references(ReferenceStrength.SHARED, "control", "envelope", "mixer", "modulator", "side_chain", "sink", "source");
    }

    public Host() {
        // Passes its own type name and id 0 in place of the HostContext2 defaults.
        super("host", 0);
    }

    public void setUp() {}

    /** A copy of the object, made through its own type. */
    public com.drarovan.ramona.core.StyleValue duplicate(com.drarovan.ramona.core.StyleValue object) {
        return copyObject(object);
    }

    /**
     * Each accessor casts whatever member is found under the name to the declared type, and a name
     * with no member gives null.
     */
    public Property countField() { return member("count"); }
    public Property defaultValueField() { return member("default_value"); }
    public Property depthField() { return member("depth"); }
    public Property heightField() { return member("height"); }
    public Property lowerBoundField() { return member("lower_bound"); }
    public Property offsetField() { return member("offset"); }
    public Property priorityField() { return member("priority"); }
    public Property ratioField() { return member("ratio"); }
    public Property upperBoundField() { return member("upper_bound"); }
    public Property valueField() { return member("value"); }
    public Property widthField() { return member("width"); }
    /**
     * These return ParentRef because the same names were registered through references above.
     */
    public ParentRef controlField() { return member("control"); }
    public ParentRef envelopeField() { return member("envelope"); }
    public ParentRef mixerField() { return member("mixer"); }
    public ParentRef modulatorField() { return member("modulator"); }
    public ParentRef sideChainField() { return member("side_chain"); }
    public ParentRef sinkField() { return member("sink"); }
    public ParentRef sourceField() { return member("source"); }
}
