/*
 * Registers as "bool_array_value_change_request" with id 0, and setDefaults places it under the
 * protocol's value change request type; createInstance builds requests through
 * createBoolArrayChangeRequest.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.protocol.ProtocolRegistry;

/**
 * The type of bool array value change requests. It is abstract; its sync subtype makes the requests.
 */
public class BoolArrayRequests extends ValueChangeRequests {

    public BoolArrayRequests() {
        super("bool_array_value_change_request", 0);
    }

    protected BoolArrayRequests(String name, int id) {
        super(name, id);
    }

    @Override
    public void setDefaults() {
        setParentType(ProtocolRegistry.valueChangeRequests());
    }

    @Override
    public boolean isAbstract() {
        // True only for this exact class, so any subclass reports itself concrete; on this class
        // createBoolArrayChangeRequest throws UnsupportedOperationException naming the type.
        return getClass() == BoolArrayRequests.class;
    }

    protected BoolArrayChangeRequest createBoolArrayChangeRequest() {
        throw new UnsupportedOperationException(getName() + " is abstract");
    }

    @Override
    protected ChangeContext createInstance() {
        return createBoolArrayChangeRequest();
    }
}
