/*
 * Builds the expression node for post-increment, which is evaluated by handing itself to a
 * visitor.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * "target++": adds one to the target and gives the old value.
 */
public class PostIncrement extends UnaryOperation {

    public PostIncrement(Expression operand) {
        super(operand);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        // Double dispatch: the visitor's overload for PostIncrement does the evaluation and gives
        // the result.
        return visitor.visit(this);
    }
}
