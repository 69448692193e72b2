/*
 * Returns a raw List of the values gathered from the given object.
 */
package unnamed;

import java.util.List;

/** Collects the values of an object that a caller works on. */
public interface ValueCollector {
    List collect(Object object);
}
