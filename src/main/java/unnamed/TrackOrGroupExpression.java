/*
 * Resolves to the "float_core.track_or_track_group" entry of the given scope, cast to
 * PropertyDefault. An entry of another type throws ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.expression.ExpressionScope;

public class TrackOrGroupExpression extends ChannelDevice {

    @Override
    public PropertyDefault resolve(ExpressionScope scope) {
        assert(scope != null);

        PropertyDefault result = (PropertyDefault) scope.lookup("float_core.track_or_track_group");
        assert(result != null);
        return result;
    }
}
