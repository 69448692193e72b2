package unnamed;

/** Base of the widget listeners. */
public interface BaseListener {
}
