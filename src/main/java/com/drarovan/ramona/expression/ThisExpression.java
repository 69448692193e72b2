/*
 * Has no state; the evaluator answers it with the ChangeContext it was constructed with, whatever
 * scope is current.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * "this": the object the expression is evaluated for.
 */
public class ThisExpression extends Expression {

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
