/*
 * A static holder that fetches the default value item class from ServiceRegistry under a fixed
 * key, passing its constructor in case it must be made.
 */
package unnamed;

/** The classes of the value items. */
public final class ValueItemRegistry {
    private ValueItemRegistry() {
    }

    public static DefaultValueItemClass getDefaultValueItemClass() {
        return ServiceRegistry.type("float_core.default_value_item", DefaultValueItemClass::new);
    }
}
