/*
 * Narrows an event listener to one typed callback for each event.
 */
package unnamed;

/**
 * Receives the events of one observed value, list or object.
 */
public interface ChangeListener<E> extends EventListener<E> {

    void eventOccurred(E event);
}
