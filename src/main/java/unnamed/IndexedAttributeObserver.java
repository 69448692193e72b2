/*
 * Observer base for int attributes that, on disconnect, runs the base disconnect and then sends a
 * fixed fallback value to the script callback.
 */
package unnamed;

import org.mozilla.javascript.Callable;

/**
 * Sends an int attribute of the observed object to a controller script, and the given value once
 * the object is gone.
 */
public abstract class IndexedAttributeObserver<T> extends AttributeObserver<T> {
    private final int valueWhenUnassigned;

    protected IndexedAttributeObserver(ControlSurfaceHost host, Callable callable, int valueWhenUnassigned) {
        super(host, callable);
        this.valueWhenUnassigned = valueWhenUnassigned;
    }

    @Override
    protected abstract IntAttribute getAttribute(T object);

    @Override
    public void disconnectFrom(T object) {
        super.disconnectFrom(object);
        // Runs after the base disconnect, so the script receives the fallback last.
        callback(valueWhenUnassigned);
    }
}
