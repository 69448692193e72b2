/*
 * Remembers by identity which objects one write has already output, so a writer can check contains
 * before writing and call add afterwards.
 */
package com.drarovan.ramona.serial;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * The objects written so far in one write, so that each is written once.
 */
public class WrittenObjects {
    /**
     * An identity-based set, so equal but distinct objects count separately.
     */
    private final Set<Object> objects = Collections.newSetFromMap(new IdentityHashMap<>());

    public boolean contains(Object object) {
        return objects.contains(object);
    }

    public void add(Object object) {
        objects.add(object);
    }
}
