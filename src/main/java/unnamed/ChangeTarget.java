package unnamed;

/**
 * An attribute that a change request can change.
 */
public interface ChangeTarget {
}
