/*
 * Interface pairing an object's id with the key of the part of it to be locked.
 */
package unnamed;

/** A request for the lock on one part (by key) of one object (by id). */
public interface LockRequest {

    int getTargetId();

    String getKey();
}
