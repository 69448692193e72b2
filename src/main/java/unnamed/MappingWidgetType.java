/*
 * Widget type whose default instance is made on the first request and then reused, while adapters
 * and descriptors come from allocateInstance on every call. The mapping handle goes through
 * getMappingProvider, which throws unless a subclass overrides it.
 */
package unnamed;

/**
 * Descriptor of widgets that show a mapping. The target, value and default instance are one
 * default mapping, made once; adapters and descriptors are new instances.
 */
public class MappingWidgetType extends WidgetType {
    private Object defaultInstance;

    public MappingWidgetType(String name, int id) {
        super(name, id);
    }

    public boolean isEnabled() {
        // A type counts as enabled exactly when it is not abstract.
        return !isAbstract();
    }

    protected Object getMappingProvider() {
        throw new UnsupportedOperationException("widget type " + getName() + " has no mapping provider");
    }

    protected Object getMappingHandle() {
        return getMappingProvider();
    }

    public Object getDefaultInstance() {
        // Filled on the first call; later calls, including those through getMappingTarget and
        // getMappingValue, return that same object.
        if (defaultInstance == null) {
            defaultInstance = allocateInstance();
        }
        return defaultInstance;
    }

    public Object getMappingTarget() {
        return getDefaultInstance();
    }

    public Object getMappingValue() {
        return getDefaultInstance();
    }

    protected Object createMappingAdapter() {
        return allocateInstance();
    }

    protected Object createWidgetDescriptor() {
        return allocateInstance();
    }
}
