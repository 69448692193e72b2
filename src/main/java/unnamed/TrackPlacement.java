/*
 * Marks where a new track goes; the interface declares no methods.
 */
package unnamed;

public interface TrackPlacement {
}
