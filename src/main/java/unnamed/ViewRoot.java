package unnamed;

/** The root view of a view node. */
public interface ViewRoot {
}
