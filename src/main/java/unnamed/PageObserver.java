/*
 * Watches an integer attribute of the observed object, which each subclass picks through
 * getAttribute. On disconnect the base class detaches first, and then the callback gets
 * valueWhenUnassigned so the script learns that no page is present.
 */
package unnamed;

import org.mozilla.javascript.Callable;

/**
 * Sends the page of the observed object to a controller script: its index on connecting and each
 * new one while connected, and the value for no page once the object is gone.
 */
public abstract class PageObserver<P extends Attribute<Integer>, T> extends AttributeObserver<T> {
    private final int valueWhenUnassigned;

    protected PageObserver(ControlSurfaceHost host, Callable callable, int valueWhenUnassigned) {
        super(host, callable);
        this.valueWhenUnassigned = valueWhenUnassigned;
    }

    @Override
    protected abstract P getAttribute(T object);

    @Override
    public void disconnectFrom(T object) {
        super.disconnectFrom(object);
        callback(valueWhenUnassigned);
    }
}
