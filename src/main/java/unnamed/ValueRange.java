package unnamed;

/**
 * The range a parameter's value may take.
 */
public interface ValueRange {
}
