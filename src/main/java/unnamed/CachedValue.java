/*
 * An attribute change request that checks the types of its inputs and hands the work to a
 * subclass. change accepts only a session that is a ChangeMessage and an attribute that is a
 * ChangeTarget; it casts them and calls apply, and anything else throws InvalidRequestException.
 * asRequest returns asCache, so each subclass decides which object stands as the request.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.protocol.ChangeMessage;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ObjectLookup;
import com.drarovan.ramona.protocol.Session;

/**
 * A colour change request: it is applied in a change message, which tells whether the colour is absolute or
 * relative, to a colour attribute of the object.
 */
public abstract class CachedValue extends AttributeChangeRequest implements SettingsValue, WrappedValue, StoredValue {

    /**
     * Final, so subclasses set the component and the type only through this call to initRequest.
     */
    protected final void initialize(int component, int type) {
        initRequest(component, type);
    }

    public abstract CachedValue asCache();

    @Override
    public ObjectRequest asRequest() {
        return asCache();
    }

    @Override
    protected void change(Session session, ObjectLookup lookup, Member attribute, ChangeContext object)
            throws InvalidRequestException {
        if (!(session instanceof ChangeMessage) || !(attribute instanceof ChangeTarget)) {
            throw new InvalidRequestException("Incorrect change request type sent for attribute");
        }
        apply((ChangeMessage) session, (ChangeTarget) attribute, object);
    }

    protected abstract void apply(ChangeMessage message, ChangeTarget attribute, ChangeContext object)
            throws InvalidRequestException;
}
