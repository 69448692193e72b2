/*
 * Registers as "bool_value_change_request" with id 0, and setDefaults places it under the
 * protocol's value change request type; createInstance builds requests through
 * createBoolChangeRequest.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.protocol.ProtocolRegistry;

/**
 * The type of bool value change requests. It is abstract; its sync subtype makes the requests.
 */
public class BoolRequests extends ValueChangeRequests {

    public BoolRequests() {
        super("bool_value_change_request", 0);
    }

    protected BoolRequests(String name, int id) {
        super(name, id);
    }

    @Override
    public void setDefaults() {
        setParentType(ProtocolRegistry.valueChangeRequests());
    }

    @Override
    public boolean isAbstract() {
        // True only for this exact class, so any subclass reports itself concrete; on this class
        // createBoolChangeRequest throws UnsupportedOperationException naming the type.
        return getClass() == BoolRequests.class;
    }

    protected BoolChangeRequest createBoolChangeRequest() {
        throw new UnsupportedOperationException(getName() + " is abstract");
    }

    @Override
    protected ChangeContext createInstance() {
        return createBoolChangeRequest();
    }
}
