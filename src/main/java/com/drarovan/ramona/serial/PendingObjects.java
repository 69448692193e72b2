/*
 * Tracks by identity each object made during one read, and whether it is complete yet. A
 * ReadContext built from it shares the same map, so objects added through either are seen by both.
 */
package com.drarovan.ramona.serial;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The objects created while one document is read, each marked complete once all its entries are
 * read. References are resolved among them after the whole document has been read.
 */
public class PendingObjects {
    /**
     * Keyed by identity, so equal but distinct objects stay separate. The value is false until
     * complete is called.
     */
    private final Map<Object, Boolean> objects;

    public PendingObjects() {
        this(new IdentityHashMap<>());
    }

    PendingObjects(Map<Object, Boolean> objects) {
        this.objects = objects;
    }

    PendingObjects(PendingObjects shared) {
        // Shares the other instance's map rather than copying it.
        this(shared.objects);
    }

    public void add(Object object) {
        // Adding an object again resets it to incomplete.
        objects.put(object, Boolean.FALSE);
    }

    public void complete(Object object) {
        // Only objects already added may be completed; the assert checks this when assertions are
        // on.
        assert objects.containsKey(object);
        objects.put(object, Boolean.TRUE);
    }

    public boolean contains(Object object) {
        // True for complete and incomplete objects alike.
        return objects.containsKey(object);
    }
}
