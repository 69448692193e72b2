/*
 * An expression node holding three subexpressions: the sliced target and its two bounds, each
 * exposed by a getter. accept sends the node to the visitor's overload for this class, so all of
 * the slicing happens in the visitor, working from these parts.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * "target[from:to]": the part of a list, an array or a string from one index up to (not
 * including) the other; a missing bound stands for the start or the end.
 */
public class ExpressionNodeSlice extends Expression {

    private final Expression target;
    private final Expression from;
    private final Expression to;

    /**
     * No argument is checked here, and a null bound is stored as given for the visitor to
     * interpret.
     */
    public ExpressionNodeSlice(Expression target, Expression from, Expression to) {
        this.target = target;
        this.from = from;
        this.to = to;
    }

    public Expression getTarget() {
        return target;
    }

    public Expression getFrom() {
        return from;
    }

    public Expression getTo() {
        return to;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
