package unnamed;

/** Presents an item of a view. */
public interface ItemPresenter {
}
