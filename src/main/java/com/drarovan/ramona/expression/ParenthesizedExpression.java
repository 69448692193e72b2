/*
 * Wraps one expression and evaluates to its value; assignment, compound assignment and increments
 * look through it, so (x) = 1 assigns to x.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * "(expression)".
 */
public class ParenthesizedExpression extends Expression {

    private final Expression expression;

    public ParenthesizedExpression(Expression expression) {
        this.expression = expression;
    }

    public Expression getExpression() {
        return expression;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
