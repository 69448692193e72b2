package unnamed;

/**
 * Provides the timelines of the views; as a component of the core registry it is set up in its
 * three passes.
 */
public interface TimelineProvider {

    default void initialize() {
    }

    default void connect() {
    }

    default void start() {
    }
}
