/*
 * Gives generated model objects lifecycle hooks that forward to ChangeContext operations. Creation
 * ends with commit and loading with markInitialized. A child insertion is wrapped by
 * recordInsertion before it and adoptChild after it. Copying goes through the object's type, and
 * document reading funnels into readFrom.
 */
package com.drarovan.ramona.core;

import java.util.List;

import unnamed.ObjectType;

/**
 * A model object of a generated schema: a ChangeContext that can copy itself and names the class
 * that describes it.
 */
public abstract class CoreObject extends ChangeContext {

    protected CoreObject() {
    }

    public abstract ObjectType getObjectClass();

    /**
     * A deep copy through the object's type.
     */
    public CoreObject copyObject() {
        // The cast throws ClassCastException if the type's copy is not a CoreObject.
        return (CoreObject) getObjectType().copyObject(this);
    }

    /**
     * Ends the creation of a new object: it counts as initialized from here on.
     */
    public void finishCreate() {
        commit();
    }

    public void markLoaded() {
        markInitialized();
    }

    public void afterChildInserted(Object child) {
        adoptChild(child);
    }

    public void beforeChildInserted(Object feature, ChangeContext object, Object child, int index) {
        // Must run before the child is inserted so the insertion is recorded at its index.
        // afterChildInserted then adopts the child.
        recordInsertion(feature, object, child, index);
    }

    /** A hook for the end of a read from a document, run by readObject once the object's values are read. */
    public void readFrom(com.drarovan.ramona.serial.DocumentReader in)
            throws com.drarovan.ramona.serial.InvalidDocumentException {
    }

    @Override
    public void readObject(com.drarovan.ramona.serial.SerialState state)
            throws com.drarovan.ramona.serial.InvalidDocumentException {
        // Passes the whole serial state to readFrom, so subclasses override readFrom and leave
        // readObject alone.
        readFrom(state);
    }
}
