package unnamed;

/** The value held in the routing slot of a progress bar state; a strongly held one is parented to the state. */
public interface RoutingRef extends Element2, RoutingBinding {
}
