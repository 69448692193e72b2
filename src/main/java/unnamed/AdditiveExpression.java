/*
 * Adds no state or behaviour beyond BinaryOperationO; it only groups the additive nodes under one
 * type.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;

/**
 * Base of the additive operator nodes; the visitor overload of each subclass decides what it computes.
 */
public abstract class AdditiveExpression extends BinaryOperationO {

    public AdditiveExpression(Expression left, Expression right) {
        super(left, right);
    }
}
