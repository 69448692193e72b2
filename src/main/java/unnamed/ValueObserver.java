/*
 * Links one observable value per object to a script callback. connectTo sends the current value;
 * when that value is an Attribute it also listens for changes and keeps a detacher for the object.
 * disconnectFrom runs that detacher and sends null. Every value passes through format, which puts
 * the default text in place of null and cuts long text.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

import org.mozilla.javascript.Callable;

/**
 * Observes one value of each object of a class for a controller script, and sends the value,
 * cut to a length, to the script's callback; the text is sent while there is no value.
 */
public abstract class ValueObserver<T> extends ObjectObserver<T> {
    private final int length;
    private final String text;
    /**
     * Keyed by identity, so two equal but distinct objects each keep their own listener.
     */
    private final Map<T, Runnable> detachers = new IdentityHashMap<>();

    protected ValueObserver(ControlSurfaceHost host, Callable callable, int length, String text) {
        super(host, callable);
        this.length = length;
        this.text = text;
    }

    protected abstract ObservableValue getValueToObserve(T object);

    /** Sends the object's value, and each change of it while the value can be listened to. */
    @Override
    public void connectTo(T object) {
        ObservableValue value = getValueToObserve(object);
        Attribute attribute = value instanceof Attribute ? (Attribute) value : null;
        if (attribute != null) {
            // The listener reads attribute.get() again instead of using the event, so it always
            // sends the attribute's value at the time of the change.
            ChangeListener listener = event -> send(attribute.get());
            attribute.addListener(listener);
            detachers.put(object, () -> attribute.removeListener(listener));
        }
        // A value that is not an Attribute is sent as the object itself, once, and no listener is
        // added.
        send(attribute != null ? attribute.get() : value);
    }

    /** Stops listening; the script is sent the text for no value. */
    @Override
    public void disconnectFrom(T object) {
        Runnable detach = detachers.remove(object);
        if (detach != null) {
            detach.run();
        }
        send(null);
    }

    /**
     * The text sent for a value: the default text for none, else the value's text cut to length.
     */
    public String format(Object value) {
        String shown = value == null ? text : value.toString();
        // With length 4, "Volume" becomes "Volu". A length of 0 or less never cuts, and a null
        // default text is sent as null.
        return shown != null && length > 0 && shown.length() > length ? shown.substring(0, length) : shown;
    }

    /** Sends the value, formatted, to the script's callback. */
    public void send(Object value) {
        callback(format(value));
    }
}
