/*
 * A checked exception that carries only a message; no cause or position is kept.
 */
package com.drarovan.ramona.expression;

/**
 * The source text of an expression could not be parsed.
 */
public class ExpressionException extends Exception {

    public ExpressionException(String message) {
        super(message);
    }
}
