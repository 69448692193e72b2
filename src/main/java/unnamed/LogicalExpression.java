/*
 * Abstract parent of the binary logical nodes; it passes both operands unchanged to
 * BinaryOperationO.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;

/**
 * Base of the logical operator nodes; the visitor overload of each subclass decides what it computes.
 */
public abstract class LogicalExpression extends BinaryOperationO {

    public LogicalExpression(Expression left, Expression right) {
        super(left, right);
    }
}
