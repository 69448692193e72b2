/*
 * Common base that only forwards the left and right operands to BinaryOperationO for the AND, OR
 * and XOR nodes.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;

/**
 * Base of the bitwise operator nodes; the visitor overload of each subclass decides what it computes.
 */
public abstract class BitwiseExpression extends BinaryOperationO {

    public BitwiseExpression(Expression left, Expression right) {
        super(left, right);
    }
}
