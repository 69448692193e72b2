/*
 * Raised for values of the wrong kind, such as a non-Boolean condition or a non-number operand.
 */
package com.drarovan.ramona.expression.eval;

/**
 * A value is not of the type that a cast or an operator needs.
 */
public class BadTypeCastException extends RuntimeSemanticException {

    public BadTypeCastException(String message) {
        super(message);
    }
}
