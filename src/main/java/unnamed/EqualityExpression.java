/*
 * Holds the two operands for equality nodes; the subclasses' visitor overloads do the comparing.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;

/**
 * Base of the equality operator nodes; the visitor overload of each subclass decides what it computes.
 */
public abstract class EqualityExpression extends BinaryOperationO {

    public EqualityExpression(Expression left, Expression right) {
        super(left, right);
    }
}
