/*
 * Carries no state; the visitor's EmptyExpression overload supplies its value, so it can fill any
 * place that needs an expression.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * An expression with nothing in it, such as an empty statement; its value is null.
 */
public class EmptyExpression extends Expression {

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
