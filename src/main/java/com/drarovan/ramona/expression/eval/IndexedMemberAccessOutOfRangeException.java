/*
 * A RuntimeSemanticException subtype carrying only a message, used when an index or slice bound
 * falls outside its target.
 */
package com.drarovan.ramona.expression.eval;

/**
 * An index or a slice lies outside the list, array or string it reads.
 */
public class IndexedMemberAccessOutOfRangeException extends RuntimeSemanticException {

    public IndexedMemberAccessOutOfRangeException(String message) {
        super(message);
    }
}
