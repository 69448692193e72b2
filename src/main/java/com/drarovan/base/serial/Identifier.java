/*
 * An immutable id-and-name pair. The subclasses add no behaviour and only mark whether a property
 * or a class is named.
 */
package com.drarovan.base.serial;

/**
 * Names a property in a serialized object, or the class of one (DocumentId): by its id, or by its
 * name when the id is 0.
 */
public class Identifier {
    private final int id;
    private final String name;

    public Identifier(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Shows the id when it is set: id 7 gives "#7", and id 0 with name "gain" gives "gain".
        return id != 0 ? "#" + id : name;
    }
}
