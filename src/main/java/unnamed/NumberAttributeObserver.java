package unnamed;

import org.mozilla.javascript.Callable;

/**
 * Sends a number attribute of the observed object to a controller script in steps of its
 * resolution: with a resolution r of at least 2, the value 0..1 is sent as 0..r-1, rounded; a
 * lower resolution sends it unscaled. Sends 0 once the object is gone.
 */
public abstract class NumberAttributeObserver extends ObjectObserver<Object> {
    private final int resolution;
    private NumberAttribute attribute;
    private final ChangeListener listener = event -> send(attribute.get());

    protected NumberAttributeObserver(ControlSurfaceHost host, Callable callable, int resolution) {
        super(host, callable);
        this.resolution = resolution;
    }

    protected abstract NumberAttribute getAttribute(Object object);

    @Override
    public void connectTo(Object object) {
        attribute = getAttribute(object);
        attribute.addListener(listener);
        send(attribute.get());
    }

    @Override
    public void disconnectFrom(Object object) {
        attribute.removeListener(listener);
        attribute = null;
        send(0.0);
    }

    private void send(double value) {
        callback(resolution >= 2 ? (Object) Math.round(value * (resolution - 1)) : (Object) value);
    }
}
