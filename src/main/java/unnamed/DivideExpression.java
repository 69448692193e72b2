/*
 * A division node built on the multiplicative expression base. accept hands the node to the
 * visitor's overload for this class, and any semantic error the visitor raises propagates.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * "left / right"; whole numbers divide without a remainder.
 */
public class DivideExpression extends MultiplicativeExpression {

    public DivideExpression(Expression left, Expression right) {
        super(left, right);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
