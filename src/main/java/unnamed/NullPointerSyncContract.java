package unnamed;

/**
 * The roles of a request (see ObjectRequestContract).
 */
public interface NullPointerSyncContract extends ObjectRequestContract {
}
