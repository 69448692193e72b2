/*
 * Fetches the clip search session from the expression context under a fixed key and casts it to
 * PropertyDefault, with assertions requiring both the context and the result to be non-null.
 */
package unnamed;

import com.drarovan.ramona.expression.ExpressionContext;

public class ClipSearchSessionLookup extends SessionLookupBase
{
    @Override
    public PropertyDefault getSession(final ExpressionContext expressionContext) {
        assert expressionContext != null;
        final PropertyDefault session = (PropertyDefault)expressionContext.lookup("float_library.clip_search_session");
        assert session != null;
        return session;
    }
}
