package unnamed;

/** A request for the lock on one part (by key) of one object (by id). */
public class LockRequest {
    private final int targetId;
    private final String key;

    public LockRequest(int targetId, String key) {
        this.targetId = targetId;
        this.key = key;
    }

    public int getTargetId() {
        return targetId;
    }

    public String getKey() {
        return key;
    }
}
