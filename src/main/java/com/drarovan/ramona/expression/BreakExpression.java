/*
 * Carries no state; the visitor's BreakExpression overload alone decides how the loop is left.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * Leaves the innermost loop.
 */
public class BreakExpression extends Expression {

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
