/*
 * Declares no members beyond those it inherits from ViewProvider.
 */
package unnamed;

public interface TrackViewProvider extends ViewProvider {
}
