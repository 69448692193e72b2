/*
 * Bridges the hooks of Request to message-specific ones: setDefaults runs applyDefaults, and
 * createContext delegates to createPayload, which each subclass implements to make its messages.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The type of a protocol message: it makes the messages of its kind as its payload and copies them
 * with the values of its value fields. Its supertype is set in applyDefaults.
 */
public abstract class ProtocolMessageType extends Request implements MessageType {

    protected ProtocolMessageType(String name, int id) {
        super(name, id);
    }

    @Override
    public void setDefaults() {
        applyDefaults();
    }

    /**
     * Empty here, so defaults take effect only where a subclass overrides this method.
     */
    @Override
    public void applyDefaults() {
    }

    /** The collection the messages of the type are kept in. */
    public abstract String getCollectionName();

    protected abstract ChangeContext createPayload();

    @Override
    protected ChangeContext createContext() {
        return createPayload();
    }
}
