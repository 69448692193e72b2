/*
 * Resolves the device layer properties type by looking up a fixed name in the evaluation context.
 * The result is cast to ClassType, and both null checks exist only as assertions, so they are
 * skipped when assertions are off.
 */
package unnamed;

public class DevicePropertiesResolver extends PropertiesResolver {

    @Override
    public ClassType resolveProperties(com.drarovan.ramona.expression.EvaluationContext params) {
        assert params != null;
        ClassType properties = (ClassType) params.lookup("float_core.device_layer_properties");
        assert properties != null;
        return properties;
    }

}
