/*
 * Keeps the message of the part that could not be built; visiting hands it to the ErrorExpression
 * overload, which raises the failure with that message.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * Stands where a part of an expression could not be built; evaluating it fails with its message.
 */
public class ErrorExpression extends Expression {

    private final String message;

    public ErrorExpression(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
