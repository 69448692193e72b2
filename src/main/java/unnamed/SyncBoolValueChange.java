package unnamed;

/**
 * A sync bool value change request.
 */
public interface SyncBoolValueChange {
}
