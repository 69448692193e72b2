package unnamed;

/** The type that makes the actions of a package item's views. */
public interface ActionFactory {
}
