/*
 * Expression node for compound subtraction. It hands its target and value to the assignment base
 * class and leaves evaluation to the visitor.
 */
package unnamed;

import com.drarovan.ramona.expression.AssignmentExpression;
import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * "target -= value".
 */
public class SubtractAssignment extends AssignmentExpression {

    public SubtractAssignment(Expression target, Expression value) {
        super(target, value);
    }

    /**
     * Dispatches to the visitor's overload for this class.
     */
    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
