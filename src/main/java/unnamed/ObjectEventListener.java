package unnamed;

/**
 * An event listener that takes any event object.
 */
public interface ObjectEventListener extends EventListener<Object>, ChangeListener<Object> {
}
