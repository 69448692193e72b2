/*
 * Type of basic value change requests, registered as "basic_value_change_request", whose
 * setDefaults makes the protocol's value change request type its parent. Instances come from
 * createInstance, which asks createBasicChangeRequest. Only subclasses can make requests.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.protocol.ProtocolRegistry;

/**
 * The type of basic value change requests. It is abstract; its sync subtype makes the requests.
 */
public class BasicRequests extends ValueChangeRequests {

    public BasicRequests() {
        super("basic_value_change_request", 0);
    }

    protected BasicRequests(String name, int id) {
        super(name, id);
    }

    @Override
    public void setDefaults() {
        setParentType(ProtocolRegistry.valueChangeRequests());
    }

    @Override
    public boolean isAbstract() {
        // Abstract only for this exact class; any subclass reports itself concrete, even without
        // overriding createBasicChangeRequest.
        return getClass() == BasicRequests.class;
    }

    protected BasicChangeRequest createBasicChangeRequest() {
        // Subclasses must override this, or createInstance throws with the type's name in the
        // message.
        throw new UnsupportedOperationException(getName() + " is abstract");
    }

    @Override
    protected ChangeContext createInstance() {
        return createBasicChangeRequest();
    }
}
