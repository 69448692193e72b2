/*
 * The class-naming identifier that ObjectReader.readClassId returns.
 */
package com.drarovan.base.serial;

/**
 * The class identifier read at the start of an object.
 */
public class ClassId extends DocumentId {

    public ClassId(int id, String name) {
        super(id, name);
    }
}
