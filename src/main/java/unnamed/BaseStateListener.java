package unnamed;

/** Base of the state listeners. */
public interface BaseStateListener {
}
