/*
 * change checks that the member is an Attribute and hands it to the subclass's applyChange, which
 * calls applyValue to write the value. An immediate session writes through the property's
 * applyValue and any other through its setValue. The abstract accessors let one request answer in
 * each of its type roles, and getFactory and asRequest answer through them.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ProtocolObject;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ObjectLookup;
import com.drarovan.ramona.protocol.Session;

/**
 * A request that sets the value of an attribute. In an immediate session the value is applied at once; in
 * any other it is recorded on the object, so it can be undone.
 */
public abstract class ValueChangeRequest extends ValueRequest {

    public abstract ValueChangeRequests getValueChangeRequests();

    public abstract ValueChangeRequest copyAsValueChangeRequest();

    public abstract ProtocolObjectType getProtocolObjectType();

    public abstract ProtocolObject copyAsProtocolObject();

    public abstract ChangeRequests getChangeRequests();

    public abstract AttributeChangeRequest copyAsChangeRequest();

    public abstract ObjectRequests getObjectRequests();

    public abstract ObjectRequest copyAsObjectRequest();

    public abstract AttributeChangeRequests getAttributeChangeRequests();

    public abstract AttributeChangeRequest copyAsAttributeChangeRequest();

    public abstract ChangeContext copyAsChangeContext();

    public abstract ChangeContextType getChangeContextType();

    @Override
    public ValueChangeRequests getFactory() {
        return getValueChangeRequests();
    }

    @Override
    public ValueChangeRequest asRequest() {
        // Returns the subclass's copy of this request, not this instance itself.
        return copyAsValueChangeRequest();
    }

    @Override
    protected void change(Session session, ObjectLookup lookup, Member attribute, ChangeContext object)
            throws InvalidRequestException {
        // A member that is not an Attribute is refused with InvalidRequestException before any
        // subclass code runs.
        if (!(attribute instanceof Attribute)) {
            throw new InvalidRequestException("Incorrect change request type sent for attribute");
        }
        applyChange(session, (Attribute) attribute, object);
    }

    protected abstract void applyChange(Session session, Attribute attribute, ChangeContext object)
            throws InvalidRequestException;

    /**
     * Sets the value of a plain attribute.
     */
    protected final void applyValue(Session session, Attribute attribute, ChangeContext object, Object value)
            throws InvalidRequestException {
        // Only a Property can be written; an Attribute of any other kind is refused with the same
        // message that change uses.
        if (!(attribute instanceof Property)) {
            throw new InvalidRequestException("Incorrect change request type sent for attribute");
        }
        if (session.isImmediate()) {
            ((Property) attribute).applyValue(object, value);
        } else {
            // A non-immediate session must be writable; this check runs only when assertions are
            // enabled.
            assert !session.isReadOnly();
            ((Property) attribute).setValue(object, value);
        }
    }
}
