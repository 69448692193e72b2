/*
 * Supplies the view's timeline; connect and start do nothing by default, so implementers override
 * only the steps they need.
 */
package unnamed;

/**
 * Provides the timelines of the views; as a component of the core registry it is set up in its
 * three passes.
 */
public interface TimelineProvider {

    /** The timeline that the provider's view shows. */
    Timeline getViewModel();

    default void connect() {
    }

    default void start() {
    }
}
