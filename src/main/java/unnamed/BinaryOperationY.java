/*
 * Abstract base adding no fields or methods to BinaryOperationO; BinaryOperandNodeLeftShift and
 * BinaryOperandNodeShiftLeft extend it.
 */
package unnamed;

import com.drarovan.ramona.expression.ExpressionNode;

/**
 * Base shared by the BinaryOperandNode classes of one operator; see BinaryOperationO.
 */
public abstract class BinaryOperationY extends BinaryOperationO {

    public BinaryOperationY(ExpressionNode left, ExpressionNode right) {
        super(left, right);
    }
}
