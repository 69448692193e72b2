/*
 * Builds a new list of the items that pass a runtime type check and an optional predicate, in the
 * collection's iteration order.
 */
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

/** Picks the elements of a collection that are of a type and, if a condition is given, meet it. */
public final class CollectionFilter {

    private CollectionFilter() {
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> filter(Collection<?> items, Class<T> type, Predicate<? super T> condition) {
        List<T> result = new ArrayList<>();
        for (Object item : items) {
            // The type check runs first, so the predicate only sees instances of T and the
            // unchecked casts cannot fail. A null condition accepts every instance, and null items
            // fail isInstance and are dropped.
            if (type.isInstance(item) && (condition == null || condition.test((T) item))) {
                result.add((T) item);
            }
        }
        return result;
    }
}
