/*
 * Signals a null value read for a member that does not allow null.
 */
package com.drarovan.ramona.serial;

import unnamed.Member;

public class NullValueNotAllowedException extends InvalidDocumentException {

    public NullValueNotAllowedException(Member member) {
        super("Null is not allowed for " + member.getName());
    }
}
