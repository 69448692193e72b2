/*
 * Marks a set of locks as held and then runs a callback, so a caller can later ask whether a given
 * lock is among them.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

import com.drarovan.ramona.core.Lockable;

/** Keeps the locks a session holds. */
public class LockManager {
    /**
     * A hash set, so taking the same lock twice keeps one entry; membership goes by the locks'
     * equals and hashCode.
     */
    private final Set<Lockable> held = new HashSet<>();

    /** Takes the locks, then runs onObtained. */
    public void obtainLocks(Set<? extends Lockable> locks, Runnable onObtained) {
        held.addAll(locks);
        onObtained.run();
    }

    public boolean isLocked(Lockable lockable) {
        return held.contains(lockable);
    }
}
