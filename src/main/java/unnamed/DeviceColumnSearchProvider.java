/*
 * Resolves property defaults to the scope's "float_library.device_search_session" entry.
 */
package unnamed;

import com.drarovan.ramona.expression.ExpressionScope;

public class DeviceColumnSearchProvider extends PropertyDefaultProvider
{
    @Override
    public PropertyDefault resolve(ExpressionScope scope)
    {
        assert scope != null;
        // A missing entry comes back as null unless assertions are enabled; an entry of another
        // type throws ClassCastException.
        PropertyDefault propertyDefault = (PropertyDefault) scope.lookup("float_library.device_search_session");
        assert propertyDefault != null;
        return propertyDefault;
    }
}
