package unnamed;

/**
 * The registry a parameter is registered in, with the parameter context it gives.
 */
public class ParamRegistry extends ParameterContext {
    public ParamRegistry() {
        super("param_registry", 0);
    }
}
