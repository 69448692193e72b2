/*
 * Declares what lock handling needs from a session: object lookup by id, the lock manager and
 * acknowledgement.
 */
package unnamed;

public interface ClientSession {

    /** The object of the session with the given id. */
    com.drarovan.ramona.core.Lockable.Owner findObject(int id);

    LockManager getLockManager();

    /** Acknowledges the message once the locks it asked for are held. */
    void onLocksObtained(int acknowledgedMessageId);
}
