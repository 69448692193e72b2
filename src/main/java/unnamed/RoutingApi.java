package unnamed;

/** Base of the routing listeners. */
public interface RoutingApi {
}
