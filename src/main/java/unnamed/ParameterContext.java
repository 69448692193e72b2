package unnamed;

/**
 * The context parameters are held in: the type of the parameters of an object.
 */
public class ParameterContext extends BindingContext implements CoreNodeType, CoreObjectType, ValueObjectType {
    public ParameterContext() {
        this("parameter_context", 0);
    }

    protected ParameterContext(String name, int id) {
        super(name, id);
    }
}
