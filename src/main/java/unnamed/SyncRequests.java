/*
 * Names the request type and makes each of its basic change requests as a SyncChangeRequest.
 */
package unnamed;

/**
 * The type of sync value change requests.
 */
public class SyncRequests extends BasicRequests {

    public SyncRequests() {
        super("sync_value_change_request", 0);
    }

    @Override
    protected BasicChangeRequest createBasicChangeRequest() {
        return new SyncChangeRequest();
    }
}
