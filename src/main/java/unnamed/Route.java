package unnamed;

/** A route of a signal between two points of the mixer. */
public interface Route {
}
