/*
 * Checks that a batch of lock requests, sent to a client session, resolves each request's part
 * name through the session's object lookup, locks each part in the session's lock manager and then
 * passes the batch's message id back to the session. The session is an anonymous stub whose three
 * methods share the test's local map, lock manager and one-element array.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.Lockable;

class ObtainLocksBatchTest {

    @Test
    void locksEachNamedPartOnceThenAcknowledgesTheMessage() {
        Lockable name = new Lockable() {};
        Lockable color = new Lockable() {};
        Map<String, Lockable> parts = Map.of("name", name, "color", color);
        LockManager locks = new LockManager();
        int[] acknowledged = {-1};
        ClientSession session = new ClientSession() {
            public Lockable.Owner findObject(int id) {
                // The id is ignored, so both ids 1 and 2 look names up in the same map.
                return parts::get;
            }

            public LockManager getLockManager() {
                return locks;
            }

            public void onLocksObtained(int messageId) {
                acknowledged[0] = messageId;
            }
        };
        // The name part is requested twice; the test only needs both parts locked and the message
        // acknowledged, so a repeated name must not stop the batch.
        ObtainLocksBatch batch = ObtainLocksBatch.create(7,
                List.of(ObtainLocksRequest.create(1, "name"), ObtainLocksRequest.create(1, "name"),
                        ObtainLocksRequest.create(2, "color")));
        batch.sendTo(session);
        assertTrue(locks.isLocked(name));
        assertTrue(locks.isLocked(color));
        assertEquals(7, acknowledged[0]);
    }
}
