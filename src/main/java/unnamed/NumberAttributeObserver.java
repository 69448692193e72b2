/*
 * Forwards a number attribute to a controller script callback, scaled by the resolution.
 * disconnectFrom sends 0 after the base disconnect, so the script sees the value drop once the
 * object is gone.
 */
package unnamed;

import org.mozilla.javascript.Callable;

/**
 * Sends a number attribute of the observed object to a controller script in steps of its
 * resolution: with a resolution r of at least 2, the value 0..1 is sent as 0..r-1, rounded; a
 * lower resolution sends it unscaled. Sends 0 once the object is gone.
 */
public abstract class NumberAttributeObserver extends AttributeObserver<Object> {
    private final int resolution;

    protected NumberAttributeObserver(ControlSurfaceHost host, Callable callable, int resolution) {
        super(host, callable);
        this.resolution = resolution;
    }

    @Override
    protected abstract NumberAttribute getAttribute(Object object);

    @Override
    public void disconnectFrom(Object object) {
        super.disconnectFrom(object);
        send(0.0);
    }

    @Override
    protected void send(Object value) {
        double number = (Double) value;
        // With a resolution of 128, the value 0.5 gives round(63.5) = 64, sent as a long; a
        // resolution below 2 sends the double unchanged.
        callback(resolution >= 2 ? (Object) Math.round(number * (resolution - 1)) : (Object) number);
    }
}
