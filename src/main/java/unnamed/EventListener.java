/*
 * Declares the one callback a source calls for each event it emits.
 */
package unnamed;

/**
 * Receives the events of one source.
 */
public interface EventListener<E> {

    void eventOccurred(E event);
}
