package com.calvavel.powermon.utils;

import java.util.Collection;
import java.util.Iterator;

public class CollectionUtils {

    public interface Predicate<T> {
        boolean filter(T item);
    }

    /**
     * Keeps, in place, the elements for which the predicate is true.
     */
    public static <T> void filter(Collection<T> list, Predicate<T> p) {
        // Removing through the iterator avoids ConcurrentModificationException. The collection
        // must support removal.
        for (Iterator<T> it = list.iterator(); it.hasNext(); ) {
            if (!p.filter(it.next())) {
                it.remove();
            }
        }
    }
}
