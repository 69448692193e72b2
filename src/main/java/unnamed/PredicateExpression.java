/*
 * Serves as the shared base of binary comparison nodes, offering an optional state descriptor that
 * subclasses may override.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;

/**
 * Base of the strict comparison nodes, whose value is a Boolean.
 */
public abstract class PredicateExpression extends BinaryOperationO {

    public PredicateExpression(Expression left, Expression right) {
        super(left, right);
    }

    /** The descriptor of the state the predicate stands for; none unless a subclass names one. */
    public PropertyDescriptor getDefaultState() {
        // Null means the predicate stands for no state; callers have to handle null.
        return null;
    }
}
