/*
 * Resolves to the "float_core.track" entry of the given scope, cast to PropertyDefault.
 */
package unnamed;

import com.drarovan.ramona.expression.ExpressionScope;

public class TrackExpression extends TrackOrGroupExpression {

    @Override
    public PropertyDefault resolve(ExpressionScope scope) {
        assert(scope != null);

        // An entry of another type throws ClassCastException. The null asserts take effect only
        // when assertions are enabled.
        PropertyDefault result = (PropertyDefault) scope.lookup("float_core.track");
        assert(result != null);
        return result;
    }
}
