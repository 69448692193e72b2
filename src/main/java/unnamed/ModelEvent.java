/*
 * Immutable event that holds only its source object, fixed when the event is made.
 */
package unnamed;

/** An event of a model: the object it occurred on. */
public class ModelEvent {
    private final Object source;

    public ModelEvent(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
