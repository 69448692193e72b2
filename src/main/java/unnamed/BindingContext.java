/*
 * An entity type registered as "binding_context" with id 0 by default; subclasses pass their own
 * name and id through the protected constructor.
 */
package unnamed;

/**
 * The context that bindings of parameters and devices are made in.
 */
public class BindingContext extends EntityType {
    public BindingContext() {
        this("binding_context", 0);
    }

    protected BindingContext(String name, int id) {
        super(name, id);
    }
}
