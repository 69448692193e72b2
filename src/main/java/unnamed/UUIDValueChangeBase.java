/*
 * Makes UUID change requests as the request type. setDefaults places the type under the protocol's
 * value-change request type. Generic instance creation goes through createChangeRequest.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.protocol.ProtocolRegistry;

/**
 * The type of UUID value change requests; the subtype makes the requests of its kind.
 */
public abstract class UUIDValueChangeBase extends ValueChangeRequests {

    protected UUIDValueChangeBase(String name, int id) {
        super(name, id);
    }

    @Override
    public void setDefaults() {
        setParentType(ProtocolRegistry.valueChangeRequests());
    }

    protected abstract UUIDBase createChangeRequest();

    @Override
    protected ChangeContext createInstance() {
        // The generic creation hook routes to the typed one, so every subclass instance is a
        // UUIDBase.
        return createChangeRequest();
    }
}
