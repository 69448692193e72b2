/*
 * Static access only, since the private constructor allows no instances: getCurrent just returns
 * getBinding's result, and getSettingType supplies the setting type, both through ServiceRegistry.
 */
package unnamed;

/**
 * Another version's name for the parameter registry: the registry parameters bind in and the
 * types of its settings.
 */
public class ParameterRegistry2 {
    private ParameterRegistry2() {}

    public static ParamRegistry getBinding() {
        return ServiceRegistry.type("float_core.param_registry", ParamRegistry::new);
    }

    /** The registry in use: the one parameters bind in. */
    public static ParamRegistry getCurrent() {
        return getBinding();
    }

    public static ObjectType getSettingType() {
        return ServiceRegistry.type("float_core.setting", () -> new ServiceRegistry.Type("setting"));
    }
}
