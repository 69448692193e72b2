/*
 * On connect, adds a listener that forwards each new attribute value to the script callback and
 * sends the current value at once. The listener's removal is stored per object and is run on
 * disconnect.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

import org.mozilla.javascript.Callable;

/**
 * Sends an attribute of the observed object to a controller script: its value on connecting and
 * each new value while connected.
 */
public abstract class AttributeObserver<T> extends ObjectObserver<T> {
    /**
     * Keyed by identity, so equal but distinct objects each keep their own detacher. Connecting
     * the same object twice overwrites the first detacher.
     */
    private final Map<T, Runnable> detachers = new IdentityHashMap<>();

    protected AttributeObserver(ControlSurfaceHost host, Callable callable) {
        super(host, callable);
    }

    protected abstract Attribute getAttribute(T object);

    /** Sends a value of the attribute to the script. */
    protected void send(Object value) {
        callback(value);
    }

    @Override
    public void connectTo(T object) {
        Attribute attribute = getAttribute(object);
        ChangeListener listener = event -> send(attribute.get());
        attribute.addListener(listener);
        detachers.put(object, () -> attribute.removeListener(listener));
        send(attribute.get());
    }

    @Override
    public void disconnectFrom(T object) {
        // Throws NullPointerException for an object that was never connected or is already
        // disconnected, because remove then returns null.
        detachers.remove(object).run();
    }
}
