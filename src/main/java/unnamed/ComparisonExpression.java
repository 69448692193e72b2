/*
 * A relational expression node that does no evaluation of its own. The visitor computes its value.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * "left <=> right": -1, 0 or 1 as the left value is less than, equal to or greater than the right.
 */
public class ComparisonExpression extends RelationalExpression {

    public ComparisonExpression(Expression left, Expression right) {
        super(left, right);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        // The static type of this picks the visitor's visit overload for comparisons. Any
        // RuntimeSemanticException comes from that overload.
        return visitor.visit(this);
    }
}
