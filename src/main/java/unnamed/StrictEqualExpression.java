/*
 * An expression node with a left and a right child. It takes part in visitor dispatch and returns
 * SharedDescriptor's instance as its default state.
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
 * Predicate node with two children; unlike its siblings it also supplies a default state.
 */
public class StrictEqualExpression extends PredicateExpression {
    public StrictEqualExpression(Expression leftChild, Expression rightChild) {
        super(leftChild, rightChild);
    }

    @Override
    public Object accept(ExpressionVisitor visitor)
        throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
               IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException,
               RuntimeSemanticException, ValueCannotBeChangedException {
        // Passing this selects the visitor's overload for StrictEqualExpression; any of the
        // declared exceptions the visitor throws passes through unchanged.
        return visitor.visit(this);
    }

    /**
     * Routes through newDefaultState, so a subclass overriding that method changes this result
     * too.
     */
    @Override
    public PropertyDescriptor getDefaultState() {
        return newDefaultState();
    }

    /**
     * Public and narrower-typed for callers that need a SharedDescriptor directly.
     */
    public SharedDescriptor newDefaultState() {
        // Returns whatever SharedDescriptor.instance() gives; nothing is built here.
        return SharedDescriptor.instance();
    }

}
