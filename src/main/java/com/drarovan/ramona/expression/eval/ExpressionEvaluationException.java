/*
 * Checked base exception carrying only a message; ExpressionEvaluator.evaluate declares it as its
 * one checked failure.
 */
package com.drarovan.ramona.expression.eval;

/**
 * An expression could not be evaluated. The runtime errors of the evaluator extend it.
 */
public class ExpressionEvaluationException extends Exception {

    public ExpressionEvaluationException(String message) {
        super(message);
    }
}
