/*
 * Syntax-tree node for the bitwise complement of one operand; UnaryOperation keeps the operand,
 * and accept dispatches to the visitor's overload for this class.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * "~operand" on a whole number.
 */
public class BitwiseNot extends UnaryOperation {

    public BitwiseNot(Expression operand) {
        super(operand);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
