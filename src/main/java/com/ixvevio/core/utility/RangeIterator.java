package com.ixvevio.core.utility;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields selector(i) for i from the range's start up to, but not including, its end.
 */
final class RangeIterator implements Iterator {
    private final RangeIterable range;
    /**
     * Counts up from start. Past the end, next throws without calling the selector.
     */
    private int current;

    RangeIterator(RangeIterable range) {
        this.range = range;
        this.current = range.start;
    }

    @Override
    public boolean hasNext() {
        // An end at or below start yields nothing.
        return current < range.end;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return range.selector.func(current++);
    }
}
