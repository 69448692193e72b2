/*
 * Holds one CoreTypes object in a static field; labelTypeParameter is an instance method reached
 * through get(), while describedObject and timeSignature are static and have the registry build a
 * plain ServiceRegistry.Type named after the key's last part.
 */
package unnamed;

/**
 * The core's shared property types and enumerations. get returns the one CoreTypes object.
 */
public class CoreTypes {
    private static final CoreTypes instance = new CoreTypes();

    private CoreTypes() {}

    public static CoreTypes get() {
        return instance;
    }

    public static PropertyDefault describedObject() {
        return ServiceRegistry.type("core_types.described_object", () -> new ServiceRegistry.Type("described_object"));
    }

    /** The enumeration of the label types, made once. */
    public LabelTypeParameter labelTypeParameter() {
        return ServiceRegistry.type("core_types.label_type", LabelTypeParameter::new);
    }

    public static PropertyDefault timeSignature() {
        return ServiceRegistry.type("core_types.time_signature", () -> new ServiceRegistry.Type("time_signature"));
    }
}
