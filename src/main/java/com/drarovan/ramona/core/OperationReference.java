/*
 * A FieldReference whose field is the operation; Invocation extends it with no additions.
 */
package com.drarovan.ramona.core;

/**
 * Names an operation of an object, as an edit records it.
 */
public class OperationReference extends FieldReference {
    public OperationReference(Object owner, Object operation) {
        super(owner, operation);
    }
}
