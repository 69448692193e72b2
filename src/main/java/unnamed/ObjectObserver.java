/*
 * Keeps the host and the script's callable given at construction. Subclasses name the observed
 * class and implement connectTo and disconnectFrom, which report to the script through callback or
 * callbackUnreduced. Both helpers hand the same callable, and the values in their given order, to
 * the host's call.
 */
package unnamed;

import org.mozilla.javascript.Callable;

/**
 * Tells a controller script's callback about each object of a class that its section connects to:
 * connectTo sends what the script should know of the object, disconnectFrom what it should show
 * once the object is gone.
 */
public abstract class ObjectObserver<T> {
    private final ControlSurfaceHost host;
    /**
     * Fixed for the observer's life, so every report goes to this one callable.
     */
    private final Callable callable;

    protected ObjectObserver(ControlSurfaceHost host, Callable callable) {
        this.host = host;
        this.callable = callable;
    }

    /** The class of the objects observed. */
    public abstract Class getObjectClass();

    public abstract void connectTo(T object);

    public abstract void disconnectFrom(T object);

    public ControlSurfaceHost getHost() {
        return host;
    }

    /** Calls the script's callback with the values. */
    protected void callback(Object... values) {
        host.call(callable, values);
    }

    /** Calls the script's callback with the values, each call passed on as it is. */
    protected void callbackUnreduced(Object... values) {
        host.call(callable, values);
    }
}
