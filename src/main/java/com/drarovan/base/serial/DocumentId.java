/*
 * Identifies a serialized object's class, using ids and names from Identifier.
 */
package com.drarovan.base.serial;

/**
 * Names the class of a serialized object: by its numeric id, or by its qualified name when the id
 * is 0.
 */
public class DocumentId extends Identifier {

    public DocumentId(int id, String name) {
        super(id, name);
    }
}
