/*
 * Message base holding the id of the message it acknowledges and a list of lock requests. A
 * subclass fills it with initBatch or setContent, marks it done with completeInit, and sends it
 * with sendTo.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A message that carries a batch of lock requests and acknowledges a message by id. */
public abstract class BatchMessage {
    protected int acknowledgedMessageId;
    protected List lockRequests = new ArrayList();
    private boolean complete;

    protected void initBatch() {
        // Starts a new empty list; the acknowledged id keeps its value.
        lockRequests = new ArrayList();
    }

    protected void setContent(int acknowledgedMessageId, List requests) {
        this.acknowledgedMessageId = acknowledgedMessageId;
        // The requests are copied, so later changes to the caller's list do not reach the message;
        // a null list throws NullPointerException.
        lockRequests = new ArrayList(requests);
    }

    protected void completeInit() {
        complete = true;
    }

    public boolean isComplete() {
        return complete;
    }

    public abstract void sendTo(ClientSession session);
}
