package unnamed;

/** Base of the event listeners. */
public interface BaseEventListener {
}
