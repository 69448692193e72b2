/*
 * Only passes the source on to ChangeEvent and adds no data of its own.
 */
package unnamed;

/** Tells that the state of its source changed. */
public class StateChangeEvent extends ChangeEvent {
    public StateChangeEvent(Object source) {
        super(source);
    }
}
