/*
 * Records each original-to-copy pair of a deep copy in two forms: an ordered list of originals and
 * a lookup map.
 */
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps each original object of a deep copy to its copy, in the order the copies were made.
 */
public class CopyTracker {
    private final List<ChangeContext> originals = new ArrayList<>();
    /**
     * Keyed by identity, so two distinct originals that are equal still map to separate copies.
     */
    private final Map<ChangeContext, ChangeContext> copies = new IdentityHashMap<>();

    /**
     * Registering the same original twice lists it twice, but the map keeps only the later copy.
     */
    public void register(ChangeContext copy, ChangeContext original) {
        originals.add(original);
        copies.put(original, copy);
    }

    /** The originals, in the order they were copied. */
    public List<ChangeContext> getObjects() {
        // Returns the live list, so registrations made later show through it.
        return originals;
    }

    /** The copy of an original, or null when it was not copied. */
    public ChangeContext getMapped(ChangeContext original) {
        return copies.get(original);
    }
}
