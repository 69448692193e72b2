/*
 * Supplies the default for one kind of property. The default value is the property default itself,
 * so a subclass only implements getPropertyDefault.
 */
package unnamed;

/** Hands out the default of a kind of property, as a property default and as a default value. */
public abstract class DefaultProviderBase {
    public abstract PropertyDefault getPropertyDefault();

    public DefaultValue getDefaultValue() {
        return getPropertyDefault();
    }
}
