/*
 * Signals that a one-to-many relationship holds a number of objects outside its bounds.
 */
package com.drarovan.ramona.serial;

import unnamed.OneToManyRelationship;

public class InvalidNumberOfObjectsInOneToManyRelationshipException extends InvalidDocumentException {

    public InvalidNumberOfObjectsInOneToManyRelationshipException(OneToManyRelationship relationship, int count) {
        // With min 1, max 3 and count 0 the message reads "holds 0 objects but needs at least 1
        // and at most 3". Without a max, the upper bound is left out.
        super(relationship.getName() + " holds " + count + " objects but needs at least " + relationship.getMinCount()
            + (relationship.hasMaxCount() ? " and at most " + relationship.getMaxCount() : ""));
    }
}
