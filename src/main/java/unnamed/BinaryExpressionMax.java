/*
 * RelationalExpression subclass whose accept passes it to the visitor; which child's value comes
 * back is decided in that overload.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * The greater of two values.
 */
public class BinaryExpressionMax extends RelationalExpression {

    public BinaryExpressionMax(Expression left, Expression right) {
        super(left, right);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
