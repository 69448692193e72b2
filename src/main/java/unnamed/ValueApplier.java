/*
 * A strategy that is called with the grid writer, the lane node and the chosen value, and applies
 * that value.
 */
package unnamed;

/**
 * Applies a chosen value (a grid, a subdivision) to what it is for: it writes the value's place
 * in the grid through the writer, for the lane node the value was chosen on.
 */
public interface ValueApplier {
    void apply(GridWriter gridWriter, LaneNode node, Object value);
}
