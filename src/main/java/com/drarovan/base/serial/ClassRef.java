/*
 * Adds no behaviour beyond ClassId.
 */
package com.drarovan.base.serial;

/** A class named by its id and qualified name, as a converter lists the classes it converts. */
public class ClassRef extends ClassId {
    public ClassRef(int id, String name) {
        super(id, name);
    }
}
