/*
 * Carries no state; all of its effect on the loop comes from the visitor's ContinueExpression
 * overload.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * Goes on with the next pass of the innermost loop.
 */
public class ContinueExpression extends Expression {

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
