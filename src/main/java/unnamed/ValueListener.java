package unnamed;

/**
 * Listens to the changes of one value.
 */
public interface ValueListener extends ChangeListener<Object> {
}
