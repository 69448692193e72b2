/*
 * Declares reading and writing a boolean parameter, and its observable attribute form.
 */
package unnamed;

/**
 * A parameter that is on or off, such as a device's activation.
 */
public interface BooleanParameter {

    boolean getValue();

    void setValue(boolean value);

    /** The value as an attribute that observers follow. */
    Attribute<Boolean> getValueAttribute();
}
