package unnamed;

/**
 * The context of the arranger's track group widgets, which register their content with it.
 */
public interface ArrangerContext {
}
