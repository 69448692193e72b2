/*
 * Base for resolvers that take an expression context and return a PropertyDefault.
 */
package unnamed;

import com.drarovan.ramona.expression.ExpressionContext;

/** Looks a class up by its qualified name in an expression's context. */
public abstract class ClassResolver {
    public abstract PropertyDefault resolve(ExpressionContext context);
}
