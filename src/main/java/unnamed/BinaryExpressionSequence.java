/*
 * Binary operation node joining two expressions; accept dispatches it to the visitor, which
 * evaluates both sides and supplies the result.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * "left, right": both are evaluated; the value is the right one.
 */
public class BinaryExpressionSequence extends BinaryOperationO {

    public BinaryExpressionSequence(Expression left, Expression right) {
        super(left, right);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
