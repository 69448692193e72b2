/*
 * Shared base for multiplicative operator nodes; it only passes the two operands up to
 * BinaryOperationO.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;

/**
 * Base of the multiplicative operator nodes; the visitor overload of each subclass decides what it computes.
 */
public abstract class MultiplicativeExpression extends BinaryOperationO {

    public MultiplicativeExpression(Expression left, Expression right) {
        super(left, right);
    }
}
