/*
 * Wraps the given list without copying, so iteration reflects later changes to it; the iterator is
 * the list's own, typed to Object.
 */
package com.drarovan.ramona.core;

import java.util.Iterator;
import java.util.List;

/**
 * The items a selector offers, in their order.
 */
public class ListModel implements Iterable<Object> {
    private final List<?> items;

    public ListModel(List<?> items) {
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        return (Iterator<Object>) items.iterator();
    }
}
