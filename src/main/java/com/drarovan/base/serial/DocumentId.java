package com.drarovan.base.serial;

/**
 * Names the class of a serialized object: by its numeric id, or by its qualified name when the id
 * is 0.
 */
public class DocumentId {
    private final int id;
    private final String name;

    public DocumentId(int id, String name) {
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
        return id != 0 ? "#" + id : name;
    }
}
