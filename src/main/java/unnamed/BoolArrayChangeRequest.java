/*
 * Abstract protocol request carrying a boolean array; when the request is applied, applyChange
 * passes the array as it stands, together with the session, attribute and target object, to
 * applyValue.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.Session;

/**
 * A request that sets a bool array attribute.
 */
public abstract class BoolArrayChangeRequest extends ValueChangeRequest {

    protected boolean[] value;

    public abstract BoolArrayRequests getBoolArrayRequests();

    public abstract BoolArrayChangeRequest copyAsBoolArrayChangeRequest();

    @Override
    protected void applyChange(Session session, Attribute attribute, ChangeContext object)
            throws InvalidRequestException {
        applyValue(session, attribute, object, value);
    }
}
