package unnamed;

/** Base of the view listeners. */
public interface ListenerBase {
}
