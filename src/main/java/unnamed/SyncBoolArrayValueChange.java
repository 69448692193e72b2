package unnamed;

/**
 * A sync bool array value change request.
 */
public interface SyncBoolArrayValueChange {
}
