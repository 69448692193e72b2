/*
 * Common base of the two-operand expression nodes. It keeps the operands, exposes them through
 * getters and sends accept to visit, so each subclass's own visit picks its visitor overload.
 * getPropertyDescriptor returns null here, and some subclasses replace it.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.ExpressionNode;
import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * A node with a left and a right operand: the base of every binary operator, assignment and pair
 * node. Subclasses that override visit rather than accept are reached through accept as well.
 */
public abstract class BinaryOperationO extends Expression {

    /**
     * Final and set only in the constructor, so a node's operands never change after it is built;
     * either may be null, since nothing checks.
     */
    private final ExpressionNode left;
    private final ExpressionNode right;

    public BinaryOperationO(ExpressionNode left, ExpressionNode right) {
        this.left = left;
        this.right = right;
    }

    public ExpressionNode getLeft() {
        return left;
    }

    public ExpressionNode getRight() {
        return right;
    }

    /** The descriptor of the property the node's value stands for; none unless a subclass names one. */
    public PropertyDescriptor getPropertyDescriptor() {
        return null;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visit(visitor);
    }
}
