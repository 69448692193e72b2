/*
 * An immutable record of the key an object was entered under by ObjectLookup.
 */
package com.drarovan.ramona.core;

/**
 * The lookup entry of a document object.
 */
public class ObjectEntry {
    private final String key;

    public ObjectEntry(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
