package unnamed;

/**
 * Hears the changes of a boolean property of one object: each event holds the new and the old value.
 */
public interface BooleanChangeListener extends ChangeListener<ValueChangeEvent> {
}
