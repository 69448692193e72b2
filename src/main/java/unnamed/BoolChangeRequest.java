/*
 * Abstract protocol request carrying one boolean; when the request is applied, applyChange passes
 * that value, together with the session, attribute and target object, to applyValue.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.Session;

/**
 * A request that sets a bool attribute.
 */
public abstract class BoolChangeRequest extends ValueChangeRequest {

    protected boolean value;

    public abstract BoolRequests getBoolRequests();

    public abstract BoolChangeRequest copyAsBoolChangeRequest();

    @Override
    protected void applyChange(Session session, Attribute attribute, ChangeContext object)
            throws InvalidRequestException {
        applyValue(session, attribute, object, value);
    }
}
