package unnamed;

/**
 * The parameter registry of the core module: the parameter context the core's objects register
 * their parameters in, with the descriptors it hands out by name.
 */
public class ParameterRegistry extends ParameterContext {
    private static ParameterRegistry instance;

    public ParameterRegistry() {
        super("parameter_registry", 0);
        if (instance == null) {
            instance = this;
        }
    }

    /** The first registry made, made now if there is none. */
    public static synchronized ParameterRegistry getInstance() {
        return instance != null ? instance : new ParameterRegistry();
    }

    /** The object a model object's parameters are registered for: the object itself. */
    public com.drarovan.ramona.core.ModelObject resolve(com.drarovan.ramona.core.ModelObject object) {
        return object;
    }

    public static ParameterDescriptor getScrollDescriptor() {
        return ServiceRegistry.type("float_core.scroll_position", () -> new ServiceRegistry.Type("scroll_position"));
    }
}
