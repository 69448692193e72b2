/*
 * Tracks whether a message has finished being built: completeInit marks the context initialized
 * and sets complete. Copies made through initFrom take over that flag from the original.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.protocol.InvalidRequestException;

/**
 * A message of the change-request protocol: built once (initNode, then completeInit), typed by the
 * message type that makes and copies it, and written to a stream as its values.
 */
public abstract class ProtocolMessage extends ChangeContext {
    private boolean complete;

    protected void initNode() {
        init();
    }

    /**
     * Call this after initNode; until it is called, isComplete returns false.
     */
    protected void completeInit() {
        markInitialized();
        complete = true;
    }

    public boolean isComplete() {
        return complete;
    }

    /** The type of the message. */
    public abstract ContextHolder getLayoutRef();

    @Override
    public ContextHolder getContextHolder() {
        return getLayoutRef();
    }

    @Override
    public void initFrom(ChangeContext original) {
        super.initFrom(original);
        // The cast requires the original to be a ProtocolMessage; any other ChangeContext throws
        // ClassCastException.
        complete = ((ProtocolMessage) original).complete;
    }

    public abstract void writeTo(MessageWriter output) throws InvalidRequestException;
}
