/*
 * Gives the expression of the condition and leaves its evaluation to the caller.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;

/**
 * A condition that every object of a type must meet: an expression that evaluates to a Boolean.
 */
public interface Invariant {

    Expression getExpression();
}
