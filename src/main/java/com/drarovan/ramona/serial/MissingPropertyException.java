/*
 * Signals that a document lacks a required property, and names it in the message.
 */
package com.drarovan.ramona.serial;

import unnamed.Member;

public class MissingPropertyException extends InvalidDocumentException {

    public MissingPropertyException(Member member) {
        super("Missing required property " + member.getName());
    }
}
