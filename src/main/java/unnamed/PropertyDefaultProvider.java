/*
 * Subclasses choose how the type is found; resolve receives the scope to search.
 */
package unnamed;

import com.drarovan.ramona.expression.ExpressionScope;

/** Gives a library widget's session the type it is declared with, looked up in the expression scope. */
public abstract class PropertyDefaultProvider {
    public abstract PropertyDefault resolve(ExpressionScope scope);
}
