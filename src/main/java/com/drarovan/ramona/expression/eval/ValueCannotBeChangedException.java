/*
 * A RuntimeSemanticException subtype carrying only a message, used when an assignment's target
 * cannot change.
 */
package com.drarovan.ramona.expression.eval;

/**
 * An assignment targets a constant, a read-only member or something that is no variable.
 */
public class ValueCannotBeChangedException extends RuntimeSemanticException {

    public ValueCannotBeChangedException(String message) {
        super(message);
    }
}
