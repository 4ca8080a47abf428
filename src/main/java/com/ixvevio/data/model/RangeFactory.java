/*
 * Creates IRange instances from a value's boxed class through a static map of factories, each
 * building a new default range on every call. Only Double, Float, Integer, Short, Long and Date
 * are registered; any other class, including Byte, gets null from newRange.
 */
package com.ixvevio.data.model;

import com.ixvevio.core.common.Factory;
import com.ixvevio.core.utility.IxveVioDebugLogger;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class RangeFactory {
    public static final Factory<IRange> DOUBLE_RANGE_FACTORY = new Factory<IRange>() {
        public IRange create() {
            return new DoubleRange();
        }
    };
    public static final Factory<IRange> FLOAT_RANGE_FACTORY = new Factory<IRange>() {
        public IRange create() {
            return new FloatRange();
        }
    };
    public static final Factory<IRange> INTEGER_RANGE_FACTORY = new Factory<IRange>() {
        public IRange create() {
            return new IntegerRange();
        }
    };
    public static final Factory<IRange> SHORT_RANGE_FACTORY = new Factory<IRange>() {
        public IRange create() {
            return new ShortRange();
        }
    };
    public static final Factory<IRange> LONG_RANGE_FACTORY = new Factory<IRange>() {
        public IRange create() {
            return new LongRange();
        }
    };
    public static final Factory<IRange> DATE_RANGE_FACTORY = new Factory<IRange>() {
        public IRange create() {
            return new DateRange();
        }
    };
    /**
     * Lookup is by exact Class, so a subclass such as java.sql.Timestamp finds no factory.
     */
    private static final Map<Class<? extends Comparable>, Factory<IRange>> factories = new HashMap<Class<? extends Comparable>, Factory<IRange>>();

    static {
        factories.put(Double.class, DOUBLE_RANGE_FACTORY);
        factories.put(Float.class, FLOAT_RANGE_FACTORY);
        factories.put(Integer.class, INTEGER_RANGE_FACTORY);
        factories.put(Short.class, SHORT_RANGE_FACTORY);
        factories.put(Long.class, LONG_RANGE_FACTORY);
        factories.put(Date.class, DATE_RANGE_FACTORY);
    }

    /**
     * Delegates to the range's own clone; a CloneNotSupportedException is passed to the debug
     * logger and null is returned, so callers must handle null.
     */
    @SuppressWarnings({"unchecked"})
    public static <T extends Comparable<T>> IRange<T> clone(IRange<T> range) {

        IRange<T> cloned = null;
        try {
            cloned = range.clone();
        } catch (CloneNotSupportedException e) {
            IxveVioDebugLogger.instance().handleException(e);
        }
        return cloned;
    }

    @SuppressWarnings({"unchecked"})
    public static <T extends Comparable<T>> IRange<T> newRange(Class<T> typeArgument) {

        Factory<IRange> factory = factories.get(typeArgument);

        // Factories return raw IRange, so the cast is unchecked; it holds because each registered
        // class maps to a range of that value type.
        return factory != null ? (IRange<T>) factory.create() : null;
    }

    @SuppressWarnings({"unchecked"})
    public static <T extends Comparable<T>> IRange<T> newRange(Class<T> typeArgument, T min, T max) {

        Factory<IRange> factory = factories.get(typeArgument);

        IRange<T> result = null;

        if (factory != null) {
            // The new range starts at its default ends, then takes min and max through setMinMax;
            // it has no observers yet, so nothing is notified.
            result = factory.create();
            result.setMinMax(min, max);
        }

        return result;
    }
}
