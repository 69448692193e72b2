/*
 * Pairs a property name with its id and hands both to DocumentId.
 */
package com.drarovan.base.serial;

/** A property of a class, by name and id. */
public class PropertyId extends DocumentId {
    public PropertyId(String name, int id) {
        super(id, name);
    }
}
