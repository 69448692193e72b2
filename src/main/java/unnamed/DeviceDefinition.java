/*
 * Defines a kind of device. declareProperties delegates to initProperties, the hook where a
 * subclass sets its flags. Type wraps a registry type so it can hand out a ClassInfo built from
 * itself.
 */
package unnamed;

/** The definition of a kind of device: its flags, set in initProperties, and the class it makes. */
public abstract class DeviceDefinition extends ContextHolder {

    /** A device type that hands out its class info. */
    public static class Type extends ServiceRegistry.Type {
        public Type(String name) {
            super(name);
        }

        public ClassInfo toClassInfo() {
            return new ClassInfo(this);
        }
    }

    protected void initProperties() {
    }

    @Override
    protected void declareProperties() {
        initProperties();
    }

    public abstract ClassInfo getClassInfo();
}
