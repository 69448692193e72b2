package unnamed;

/**
 * A node of the routing graph: something that audio or notes can be routed from or to.
 */
public interface RoutingNode {
}
