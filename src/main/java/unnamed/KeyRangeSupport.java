/*
 * Names its type "key_range_support" through the ServiceRegistry.Type constructor and adds no
 * behaviour.
 */
package unnamed;

/** The object type of the objects with a key range. */
public class KeyRangeSupport extends ServiceRegistry.Type {
    public KeyRangeSupport() {
        super("key_range_support");
    }
}
