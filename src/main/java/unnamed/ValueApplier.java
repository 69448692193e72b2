package unnamed;

/**
 * Applies a chosen value (a grid, a subdivision) to what it is for.
 */
public interface ValueApplier {
}
