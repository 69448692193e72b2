/*
 * Adds no state of its own; it passes both operands to the binary operation base.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;

/**
 * Base of the relational (ordering) operator nodes; the visitor overload of each subclass decides what it computes.
 */
public abstract class RelationalExpression extends BinaryOperationO {

    public RelationalExpression(Expression left, Expression right) {
        super(left, right);
    }
}
