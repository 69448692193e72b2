package unnamed;

/**
 * The value listeners of one value.
 */
public class ValueListenerList extends ListenerList {
}
