/*
 * Keeps one process-wide map from object to entry, held weakly so that an object no longer
 * reachable elsewhere loses its entry; both methods synchronize on the class because WeakHashMap
 * is not thread-safe.
 */
package com.drarovan.ramona.core;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Finds the lookup entry of a document object: the key it was entered under.
 */
public class ObjectLookup {
    private static final Map<DocumentObject, ObjectEntry> entries = new WeakHashMap<>();

    /** Enters the object under key, in place of any entry it had. */
    public static synchronized ObjectEntry register(DocumentObject object, String key) {
        ObjectEntry entry = new ObjectEntry(key);
        entries.put(object, entry);
        return entry;
    }

    /** The entry of the object, or null when it was never entered. */
    public static synchronized ObjectEntry find(DocumentObject object) {
        return entries.get(object);
    }
}
