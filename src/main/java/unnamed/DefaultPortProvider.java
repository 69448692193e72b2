/*
 * Both the property default and the generic default value are PropertyDefaults.portDefault().
 */
package unnamed;

public class DefaultPortProvider extends DefaultProviderBase {
    public DefaultPortProvider() {
    }

    @Override
    public PropertyDefault getPropertyDefault() {
        return PropertyDefaults.portDefault();
    }

    @Override
    public DefaultValue getDefaultValue() {
        return this.getPropertyDefault();
    }
}
