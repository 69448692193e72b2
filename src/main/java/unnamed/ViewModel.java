package unnamed;

/** The view that shows a document's model. */
public interface ViewModel {
}
