package unnamed;

/**
 * Listens to the changes of a selection.
 */
public interface SelectionListener<E> extends ChangeListener<E> {
}
