/*
 * Collects index entries in the order they are added, and duplicates are kept.
 */
package com.drarovan.base.io;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the entries that an index reader reads, in order.
 */
public class EntryBuffer {
    private final List<String> entries = new ArrayList<>();

    public void add(String entry) {
        entries.add(entry);
    }

    public List<String> getEntries() {
        // Returns the live list itself, so later adds show through it.
        return entries;
    }
}
