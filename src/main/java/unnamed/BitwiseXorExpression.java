/*
 * Syntax-tree node for a bitwise exclusive or of two subexpressions; BitwiseExpression keeps both
 * operands, and accept dispatches to the visitor, which computes the result.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * "left ^ right".
 */
public class BitwiseXorExpression extends BitwiseExpression {

    public BitwiseXorExpression(Expression left, Expression right) {
        super(left, right);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
