package unnamed;

/**
 * A sync value change request.
 */
public interface SyncValueChange {
}
