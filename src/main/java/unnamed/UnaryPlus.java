/*
 * An identity-sign node with no evaluation of its own. accept hands it to the visitor's UnaryPlus
 * overload, which does the work and may throw RuntimeSemanticException.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * "+operand"; the operand must be a number.
 */
public class UnaryPlus extends UnaryOperation {

    public UnaryPlus(Expression operand) {
        super(operand);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
