package unnamed;

/**
 * A listener of the licence's status events.
 */
public interface StatusListener extends ChangeListener<Object> {
}
