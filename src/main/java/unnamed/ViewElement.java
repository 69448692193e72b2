package unnamed;

/** Base of the view markers. */
public interface ViewElement {
}
