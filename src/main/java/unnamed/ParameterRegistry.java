/*
 * Registers the core's shared parameters in a ParameterContext: the initializer declares the
 * color, curve, interpolation and active properties and a strong binding reference, and the
 * getters look them up by the same names. The first registry constructed becomes the instance that
 * getInstance returns. It also hands out the scroll-position descriptor from ServiceRegistry, the
 * children feature and two Operation objects, set_name and add_child.
 */
package unnamed;

/**
 * The parameter registry of the core module: the parameter context the core's objects register
 * their parameters in, with the descriptors it hands out by name.
 */
public class ParameterRegistry extends ParameterContext implements NodeType {
    private static ParameterRegistry instance;

    {
        // Instance initializers run after super("parameter_registry", 0) and before the
        // constructor's own body, so these members exist before the registry is published as
        // instance.
        properties("active", "background_color", "foreground_color", "highlight_color", "primary_color",
                "secondary_color", "curve", "interpolation");
        references(ReferenceStrength.STRONG, "binding");
    }

    public ParameterRegistry() {
        super("parameter_registry", 0);
        if (instance == null) {
            instance = this;
        }
    }

    /** The first registry made, made now if there is none. */
    public static synchronized ParameterRegistry getInstance() {
        // With no instance yet, the new registry's constructor stores itself, so later calls
        // return that same object.
        return instance != null ? instance : new ParameterRegistry();
    }

    /** The object a model object's parameters are registered for: the object itself. */
    public com.drarovan.ramona.core.ModelObject resolve(com.drarovan.ramona.core.ModelObject object) {
        return object;
    }

    public static ParameterDescriptor getScrollDescriptor() {
        return ServiceRegistry.type("float_core.scroll_position", () -> new ServiceRegistry.Type("scroll_position"));
    }

    /**
     * Each name here must match a string passed in the initializer block; renaming one means
     * renaming the other.
     */
    public Property getActiveParam() { return member("active"); }
    public Property getBackgroundColorParam() { return member("background_color"); }
    public Property getForegroundColorParam() { return member("foreground_color"); }
    public Property getHighlightColorParam() { return member("highlight_color"); }
    public Property getPrimaryColorParam() { return member("primary_color"); }
    public Property getSecondaryColorParam() { return member("secondary_color"); }
    public Property getCurveParam() { return member("curve"); }
    public Property getInterpolationParam() { return member("interpolation"); }
    public ParentRef getBindingParam() { return member("binding"); }

    // The containers' child list and the operations they record.
    private final com.drarovan.ramona.core.Operation setName = new com.drarovan.ramona.core.Operation("set_name");
    private final com.drarovan.ramona.core.Operation addChild = new com.drarovan.ramona.core.Operation("add_child");

    public ParentRef getChildrenFeature() { return childrenProperty(); }
    public com.drarovan.ramona.core.Operation getSetNameOperation() { return setName; }
    public com.drarovan.ramona.core.Operation getAddChildOperation() { return addChild; }
}
