/*
 * A RuntimeSemanticException subtype carrying only a message, used when a member or method is
 * looked up on null.
 */
package com.drarovan.ramona.expression.eval;

/**
 * A member or a method was looked up on null.
 */
public class MemberAccessOnNullObjectException extends RuntimeSemanticException {

    public MemberAccessOnNullObjectException(String message) {
        super(message);
    }
}
