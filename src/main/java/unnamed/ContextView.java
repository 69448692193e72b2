package unnamed;

/** A view of a context. */
public class ContextView extends Widget {
}
