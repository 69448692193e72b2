package unnamed;

/** Base of the listener hosts. */
public interface ListenerHost {
}
