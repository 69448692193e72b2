/*
 * An abstract hook: subclasses return, for a given expression context, the session as a
 * PropertyDefault.
 */
package unnamed;

import com.drarovan.ramona.expression.ExpressionContext;

/** Finds the session an expression runs in, from the context it is evaluated in. */
public abstract class SessionLookupBase {
    public abstract PropertyDefault getSession(ExpressionContext expressionContext);
}
