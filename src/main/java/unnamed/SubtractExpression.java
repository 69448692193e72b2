/*
 * Subtraction node whose evaluation happens in an ExpressionVisitor. The constructor passes the
 * left and right operands to the additive base, and accept forwards the node itself, so any
 * checked error the visitor raises surfaces from accept.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.ExpectedNumericValueInUnarayMinusException;
import com.drarovan.ramona.expression.eval.IndexedMemberAccessOutOfRangeException;
import com.drarovan.ramona.expression.eval.MemberAccessOnNullObjectException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import com.drarovan.ramona.expression.eval.ValueCannotBeChangedException;

/**
 * Additive node holding only its two children; what the operator computes is decided by the
 * visitor's overload for this class.
 */
public class SubtractExpression extends AdditiveExpression {
    /**
     * Passes the left and right operands on in that order; this node stores nothing else.
     */
    public SubtractExpression(Expression leftChild, Expression rightChild) {
        super(leftChild, rightChild);
    }

    /**
     * The throws list covers the evaluation errors a visitor may raise, such as a bad cast, member
     * access on null, an out-of-range index or a value that cannot be changed.
     */
    @Override
    public Object accept(ExpressionVisitor visitor)
        throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
               IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException,
               RuntimeSemanticException, ValueCannotBeChangedException {
        // The static type of this picks the visit overload, so the override must stay here.
        return visitor.visit(this);
    }
}
