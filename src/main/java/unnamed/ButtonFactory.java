package unnamed;

/** The view that makes a package item's buttons: the item's own view. */
public interface ButtonFactory {
}
