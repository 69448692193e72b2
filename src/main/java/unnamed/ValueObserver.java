package unnamed;

import org.mozilla.javascript.Callable;

/**
 * Observes one value of each object of a class for a controller script, and sends the value,
 * cut to a length, to the script's callback; the text is sent while there is no value.
 */
public abstract class ValueObserver<T> {
    private final ControlSurfaceHost host;
    private final Callable callable;
    private final int length;
    private final String text;

    protected ValueObserver(ControlSurfaceHost host, Callable callable, int length, String text) {
        this.host = host;
        this.callable = callable;
        this.length = length;
        this.text = text;
    }

    protected abstract ObservableValue getValueToObserve(T object);

    public abstract Class getObjectClass();

    public ControlSurfaceHost getHost() {
        return host;
    }

    public Callable getCallable() {
        return callable;
    }

    /**
     * The text sent for a value: the default text for none, else the value's text cut to length.
     */
    public String format(Object value) {
        String shown = value == null ? text : value.toString();
        return shown != null && length > 0 && shown.length() > length ? shown.substring(0, length) : shown;
    }

    /** Sends the value, formatted, to the script's callback. */
    public void send(Object value) {
        host.call(callable, format(value));
    }
}
