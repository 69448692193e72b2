/*
 * Signals that a per-display relationship's value is not a map from strings to objects, and names
 * the relationship.
 */
package com.drarovan.ramona.serial;

import unnamed.Member;

public class ExpectedStringToObjectMapForPerDisplayRelationshipException extends InvalidDocumentException {

    public ExpectedStringToObjectMapForPerDisplayRelationshipException(Member member) {
        super("Expected a string to object map for the per-display relationship " + member.getName());
    }
}
