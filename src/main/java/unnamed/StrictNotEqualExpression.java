/*
 * Keeps its two children in PredicateExpression; accept hands this node to the visitor.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * "left !== right": true unless both values are of one class and equal.
 */
public class StrictNotEqualExpression extends PredicateExpression {

    public StrictNotEqualExpression(Expression left, Expression right) {
        super(left, right);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        // Calls the visitor's overload for StrictNotEqualExpression.
        return visitor.visit(this);
    }
}
