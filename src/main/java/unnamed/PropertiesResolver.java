/*
 * Subclasses choose, from an evaluation context, the object that supplies an expression's
 * properties; the result is untyped.
 */
package unnamed;

import com.drarovan.ramona.expression.EvaluationContext;

/** Finds, in an evaluation's context, the class whose properties an expression reads. */
public abstract class PropertiesResolver {

    public abstract Object resolveProperties(EvaluationContext context);
}
