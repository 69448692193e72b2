/*
 * Carries a UUID for a value change request. Subclasses supply only getFactory and asRequest.
 * Every type getter returns that one factory seen as a different supertype, and every copy method
 * returns asRequest(). applyChange passes the stored value to applyValue.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ProtocolObject;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.Session;

import java.util.UUID;

/**
 * A request that sets a UUID attribute.
 */
public abstract class UUIDBase extends ValueChangeRequest {

    /**
     * This is the value applyChange writes, read at the time the change is applied. If it was
     * never set, it is passed on as null.
     */
    protected UUID value;

    @Override
    public abstract UUIDValueChangeBase getFactory();

    @Override
    public abstract UUIDBase asRequest();

    @Override
    public ValueChangeRequests getValueChangeRequests() {
        // All the type getters below return getFactory(), so overriding that one method changes
        // them all.
        return getFactory();
    }

    @Override
    public ValueChangeRequest copyAsValueChangeRequest() {
        // All the copy methods below return asRequest(), so the subclass alone decides whether a
        // copy is a new object or this one.
        return asRequest();
    }

    @Override
    public ProtocolObjectType getProtocolObjectType() {
        return getFactory();
    }

    @Override
    public ProtocolObject copyAsProtocolObject() {
        return asRequest();
    }

    @Override
    public ChangeRequests getChangeRequests() {
        return getFactory();
    }

    @Override
    public AttributeChangeRequest copyAsChangeRequest() {
        return asRequest();
    }

    @Override
    public ObjectRequests getObjectRequests() {
        return getFactory();
    }

    @Override
    public ObjectRequest copyAsObjectRequest() {
        return asRequest();
    }

    @Override
    public AttributeChangeRequests getAttributeChangeRequests() {
        return getFactory();
    }

    @Override
    public AttributeChangeRequest copyAsAttributeChangeRequest() {
        return asRequest();
    }

    @Override
    public ChangeContext copyAsChangeContext() {
        return asRequest();
    }

    @Override
    public ChangeContextType getChangeContextType() {
        return getFactory();
    }

    @Override
    protected void applyChange(Session session, Attribute attribute, ChangeContext object)
            throws InvalidRequestException {
        // The attribute gets whatever value is held now, not the value held when the request was
        // made.
        applyValue(session, attribute, object, value);
    }
}
