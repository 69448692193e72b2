/*
 * Abstract BindingContext for a parameter's owner; the no-argument constructor passes nothing up,
 * while the other forwards name and id to BindingContext.
 */
package unnamed;

/**
 * What a parameter belongs to, as ParameterBase.getOwner hands it on: the context its values,
 * children and references are recorded under (a ParameterContext, an object type).
 */
public abstract class ParameterOwner extends BindingContext {
    protected ParameterOwner() {
    }

    protected ParameterOwner(String name, int id) {
        super(name, id);
    }
}
