package unnamed;

/**
 * Marker interface that adds no members to RoutingApi. It only gives routing listeners a type of
 * their own.
 */
public interface RoutingListener extends RoutingApi {

}
