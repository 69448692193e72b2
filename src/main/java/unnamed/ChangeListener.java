package unnamed;

/**
 * Receives the events of one observed value, list or object.
 */
public interface ChangeListener<E> {

    void eventOccurred(E event);
}
