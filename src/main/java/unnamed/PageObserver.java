package unnamed;

import org.mozilla.javascript.Callable;

/**
 * Sends the page of the observed object to a controller script: its index on connecting and each
 * new one while connected, and the value for no page once the object is gone.
 */
public abstract class PageObserver<P extends Attribute<Integer>, T> extends ObjectObserver<T> {
    private final int valueWhenUnassigned;
    private P page;
    private final ChangeListener listener = event -> callback(page.get());

    protected PageObserver(ControlSurfaceHost host, Callable callable, int valueWhenUnassigned) {
        super(host, callable);
        this.valueWhenUnassigned = valueWhenUnassigned;
    }

    protected abstract P getAttribute(T object);

    @Override
    public void connectTo(T object) {
        page = getAttribute(object);
        page.addListener(listener);
        callback(page.get());
    }

    @Override
    public void disconnectFrom(T object) {
        page.removeListener(listener);
        page = null;
        callback(valueWhenUnassigned);
    }
}
