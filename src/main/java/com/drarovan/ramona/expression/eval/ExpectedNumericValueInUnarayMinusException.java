/*
 * Raised when unary minus meets a value that is neither a Number nor a Character.
 */
package com.drarovan.ramona.expression.eval;

/**
 * Unary minus was applied to a value that is not a number.
 */
public class ExpectedNumericValueInUnarayMinusException extends RuntimeSemanticException {

    public ExpectedNumericValueInUnarayMinusException(String message) {
        super(message);
    }
}
