/*
 * Passes host, callable, maxChars and fallback to ValueObserver; subclasses only choose the
 * StringValue to observe for each object.
 */
package unnamed;

import org.mozilla.javascript.Callable;

/**
 * Observes a text value of each object of a class for a controller script: sends it cut to
 * maxChars, and the fallback while there is no text.
 */
public abstract class StringValueObserver<T> extends ValueObserver<T> {

    protected StringValueObserver(ControlSurfaceHost host, Callable callable, int maxChars, String fallback) {
        super(host, callable, maxChars, fallback);
    }

    @Override
    protected abstract StringValue getValueToObserve(T object);
}
