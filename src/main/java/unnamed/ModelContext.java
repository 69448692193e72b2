package unnamed;

/** The type of a model object, as the object names it. */
public interface ModelContext {
}
