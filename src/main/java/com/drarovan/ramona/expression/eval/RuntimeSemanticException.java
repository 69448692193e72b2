/*
 * Base of the run-time meaning errors under ExpressionEvaluationException; it and its subclasses
 * carry only a message, with no cause.
 */
package com.drarovan.ramona.expression.eval;

/**
 * An expression is well formed but means nothing at run time: an unknown function, a call of a
 * value that is no function, an operator applied to values it does not take.
 */
public class RuntimeSemanticException extends ExpressionEvaluationException {

    public RuntimeSemanticException(String message) {
        super(message);
    }
}
