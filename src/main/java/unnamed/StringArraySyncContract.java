package unnamed;

/**
 * The roles of a request (see ObjectRequestContract).
 */
public interface StringArraySyncContract extends ObjectRequestContract {
}
