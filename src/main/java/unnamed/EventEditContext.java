/*
 * Reports the upper time bound at which an edit may place an event.
 */
package unnamed;

/** An editor of events in time: the latest time an event may be placed at. */
public interface EventEditContext {
    double getMaxAllowedTime();
}
