/*
 * Two-operand node on the BinaryOperationP base; visit dispatches it to the visitor's overload for
 * this class.
 */
package unnamed;

import com.drarovan.ramona.expression.ExpressionNode;
import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * Difference of two operands, the second family's counterpart of BinaryOperandNodeSubtract.
 */
public class BinaryOperandNodeDifference extends BinaryOperationP {

    public BinaryOperandNodeDifference(ExpressionNode left, ExpressionNode right) {
        super(left, right);
    }

    /**
     * Declares only RuntimeSemanticException, so the overload it reaches may throw no other
     * checked exception.
     */
    @Override
    public Object visit(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
