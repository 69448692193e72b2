package unnamed;

/** A value that the routing slot of a progress bar state is set from. */
public interface RoutingBinding {
}
