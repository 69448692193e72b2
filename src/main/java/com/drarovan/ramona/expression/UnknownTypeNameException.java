/*
 * Raised by the evaluator when a type reference resolves to null; the message ends with the
 * reference's string form.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * A type name in a cast or a type test names no type that the scope knows.
 */
public class UnknownTypeNameException extends RuntimeSemanticException {

    public UnknownTypeNameException(String typeName) {
        super("Unknown type name: " + typeName);
    }
}
