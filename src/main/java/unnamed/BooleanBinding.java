/*
 * Adapts a core BooleanValue to Attribute<Boolean>: get and both listener methods forward straight
 * to the wrapped value, so listeners hear its changes directly.
 */
package unnamed;

/** A boolean of the model as a value that a widget's property can be bound to. */
public class BooleanBinding implements Attribute<Boolean> {
    private final com.drarovan.ramona.core.BooleanValue value;

    public BooleanBinding(com.drarovan.ramona.core.BooleanValue value) {
        this.value = value;
    }

    public Boolean get() {
        return value.get();
    }

    public void addListener(ChangeListener listener) {
        value.addListener(listener);
    }

    public void removeListener(ChangeListener listener) {
        value.removeListener(listener);
    }
}
