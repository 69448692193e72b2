/*
 * Serves as the base of nodes that name a type by resolving it against an evaluation context.
 * Subclasses choose the lookup.
 */
package unnamed;

import com.drarovan.ramona.expression.EvaluationContext;

/**
 * Names a type by looking it up in the context an expression is evaluated in.
 */
public abstract class TypeResolver {

    public abstract Object resolveType(EvaluationContext context);
}
