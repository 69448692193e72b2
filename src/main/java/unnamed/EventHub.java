package unnamed;

/**
 * The listeners of an object's own events, such as refresh or reset.
 */
public class EventHub extends ListenerList {
}
