package unnamed;

/**
 * The context that the source of a routing is set in.
 */
public interface RoutingContext {
}
