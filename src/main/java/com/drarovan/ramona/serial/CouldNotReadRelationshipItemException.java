/*
 * Wraps the failure to read one relationship item, naming the relationship and repeating the
 * message of the cause.
 */
package com.drarovan.ramona.serial;

import unnamed.Member;

public class CouldNotReadRelationshipItemException extends InvalidDocumentException {

    public CouldNotReadRelationshipItemException(Member relationship, Throwable cause) {
        super("Could not read an item of " + relationship.getName() + ": " + cause.getMessage());
        // Attaching the cause keeps its stack trace reachable beside the message copied into this
        // one.
        initCause(cause);
    }
}
