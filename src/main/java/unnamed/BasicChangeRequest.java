/*
 * Change request that applies its stored value, of any kind, through the inherited applyValue when
 * the change runs.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.Session;

/**
 * A request that sets an attribute to a value of any kind.
 */
public abstract class BasicChangeRequest extends ValueChangeRequest {

    /**
     * Applied exactly as held, null included; nothing here converts or checks it.
     */
    protected Object value;

    public abstract BasicRequests getBasicRequests();

    public abstract BasicChangeRequest copyAsBasicChangeRequest();

    @Override
    protected void applyChange(Session session, Attribute attribute, ChangeContext object)
            throws InvalidRequestException {
        applyValue(session, attribute, object, value);
    }
}
