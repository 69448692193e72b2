/*
 * Message batching lock requests with an acknowledged message id; sendTo resolves every request to
 * a lockable in the session and asks the lock manager for all of them in one call, passing a
 * callback that hands the id back to the session.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ObtainLocksBatch extends BatchMessage {
    public static ObtainLocksBatch create(int acknowledgedMessageId, List requests) {
        ObtainLocksBatch node = new ObtainLocksBatch();
        node.initWithList(acknowledgedMessageId, requests);
        node.completeInit();
        assert node.isComplete();
        return node;
    }

    protected ObtainLocksBatch() {
    }

    protected final void initWithList(int acknowledgedMessageId, List requests) {
        super.initBatch();
        setContent(acknowledgedMessageId, requests);
    }

    @Override
    public void sendTo(ClientSession context) {
        final Set grids = new HashSet(lockRequests.size());

        for (java.util.Iterator i = lockRequests.iterator(); i.hasNext();) {
            LockRequest item = (LockRequest) i.next();
            // A set is used, so two requests naming the same object and key yield one lockable.
            grids.add(context.findObject(item.getTargetId()).findLockable(item.getKey()));
        }
        Runnable callback = new BatchRunnable(this, context);
        context.getLockManager().obtainLocks(grids, callback);
    }
}
