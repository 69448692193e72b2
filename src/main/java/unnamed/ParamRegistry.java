/*
 * A parameter context named param_registry that adds note-related properties to those
 * ParameterContext registers. The superclass initializer runs first, so both sets exist on every
 * instance.
 */
package unnamed;

/**
 * The registry a parameter is registered in, with the parameter context it gives: the members a
 * note parameter's values and target are recorded under.
 */
public class ParamRegistry extends ParameterContext {
    {
        properties("channel", "expression", "registry", "track_model", "mod_wheel", "note", "offset", "pan",
                "release_velocity", "sustain", "velocity", "uuid");
    }

    public ParamRegistry() {
        super("param_registry", 0);
    }

    public Property channelKey() { return member("channel"); }
    public Property expressionKey() { return member("expression"); }
    /**
     * Named as getters, but like the Key methods they return the registered members, not values.
     */
    public Property getRegistry() { return member("registry"); }
    public Property getTrackModel() { return member("track_model"); }
    public Property modWheelKey() { return member("mod_wheel"); }
    public Property noteKey() { return member("note"); }
    public Property offsetKey() { return member("offset"); }
    public Property panKey() { return member("pan"); }
    public Property releaseVelocityKey() { return member("release_velocity"); }
    public Property sustainKey() { return member("sustain"); }
    public Property velocityKey() { return member("velocity"); }
    public Property uuidKey() { return member("uuid"); }
    /**
     * "target" is not registered in this class; it resolves to the shared reference that
     * ParameterContext's initializer registers.
     */
    public ParentRef targetKey() { return member("target"); }
}
