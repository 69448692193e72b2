/*
 * Carries a name-to-value map of request flags that subclasses set and callers read.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A request to the transport, with the named flags that say how it is carried out. */
public class TransportRequestBase {
    private final Map<String, Object> params = new HashMap<>();

    public TransportRequestBase() {
        // params is set by its field initializer before this runs, so an override may call
        // setParam. A subclass's own fields are not yet set at this point.
        markNotEngine();
    }

    /** Sets the flags of a request that the audio engine does not carry out. */
    protected void markNotEngine() {
    }

    protected void setParam(String name, Object value) {
        params.put(name, value);
    }

    public Object getParam(String name) {
        // Gives null for a flag that was never set.
        return params.get(name);
    }
}
