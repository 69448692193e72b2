package unnamed;

/**
 * Adds nothing to ViewProvider: the narrower type of the insert browser's panels
 * (AbstractInsertBrowserWidget).
 */
public interface InsertViewProvider extends ViewProvider {
}
