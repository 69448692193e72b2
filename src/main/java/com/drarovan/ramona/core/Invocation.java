/*
 * An OperationReference subtype with no added members; equality tells it apart by class.
 */
package com.drarovan.ramona.core;

/**
 * Names a call of an operation on an object, as an edit records it.
 */
public class Invocation extends OperationReference {
    public Invocation(Object owner, Object operation) {
        super(owner, operation);
    }
}
