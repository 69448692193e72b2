/*
 * Binary logical-or node built on LogicalExpression; it is evaluated by the visitor's LogicalOr
 * overload, which may throw RuntimeSemanticException.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * "left || right"; the right operand is evaluated only when the left one is false.
 */
public class LogicalOr extends LogicalExpression {

    public LogicalOr(Expression left, Expression right) {
        super(left, right);
    }

    /**
     * Overridden here so that visitor.visit is chosen for the LogicalOr type and not a parent
     * type.
     */
    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
