/*
 * A context whose lookup returns the given style value unchanged, null included.
 */
package unnamed;

import com.drarovan.ramona.core.StyleValue;

/** The current global context, as the devices look themselves up in it. */
public class Context6 extends Context {
    /** The object as this context holds it: the object itself. */
    public StyleValue lookup(StyleValue object) {
        return object;
    }
}
