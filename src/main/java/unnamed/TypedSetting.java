/*
 * Serves as the base of settings that report one object type for all their values.
 */
package unnamed;

/** A setting whose values are objects of one type. */
public abstract class TypedSetting {
    public abstract ObjectType getValueType();
}
