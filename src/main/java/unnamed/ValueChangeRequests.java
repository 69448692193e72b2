/*
 * The request type named value_change_request with id 0; subclasses pass their own name and id
 * through the protected constructor. createContext delegates to createInstance, which this base
 * type refuses with UnsupportedOperationException.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.protocol.ProtocolRegistry;

/**
 * The type of value change requests. This type itself is abstract; its subtypes make the requests of their
 * kind in createInstance.
 */
public class ValueChangeRequests extends ValueRequestType {

    public ValueChangeRequests() {
        super("value_change_request", 0);
    }

    protected ValueChangeRequests(String name, int id) {
        super(name, id);
    }

    @Override
    public void setDefaults() {
        setParentType(ProtocolRegistry.parentGroup());
    }

    @Override
    public boolean isAbstract() {
        // Compares the exact class: only this base type is abstract, and every subclass counts as
        // concrete even without an override.
        return getClass() == ValueChangeRequests.class;
    }

    protected ChangeContext createInstance() {
        throw new UnsupportedOperationException(getName() + " is abstract");
    }

    @Override
    protected ChangeContext createContext() {
        return createInstance();
    }
}
