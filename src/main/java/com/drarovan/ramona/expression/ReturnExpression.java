/*
 * Its value expression may be null, which evaluates to null; the evaluator throws the value
 * outward, a call returns it as its result, and evaluate returns it at the top.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * Leaves the function being called, or the whole expression, with a value (null if none is given).
 */
public class ReturnExpression extends Expression {

    private final Expression value;

    public ReturnExpression(Expression value) {
        this.value = value;
    }

    public Expression getValue() {
        return value;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
