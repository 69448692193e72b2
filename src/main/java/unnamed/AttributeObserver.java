package unnamed;

import org.mozilla.javascript.Callable;

/**
 * Sends an attribute of the observed object to a controller script: its value on connecting and
 * each new value while connected.
 */
public abstract class AttributeObserver<T> extends ObjectObserver<T> {
    private Attribute attribute;
    private final ChangeListener listener = event -> send(attribute.get());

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
        attribute = getAttribute(object);
        attribute.addListener(listener);
        send(attribute.get());
    }

    @Override
    public void disconnectFrom(T object) {
        attribute.removeListener(listener);
        attribute = null;
    }
}
