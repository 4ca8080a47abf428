package com.ixvevio.data.model;

import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.data.numerics.math.IMath;

import java.util.ArrayList;

/**
 * Defines an abstract IRange&lt;T&gt; object which represents a range of T values.
 * The RangeBase&lt;T&gt; base class is used to implement the IRange&lt;T&gt; interface using a concrete numeric data type, for example double or Date
 *
 * @param <T> data type
 */
public abstract class RangeBase<T extends Comparable<T>> implements IRange<T> {
    /**
     * Observers are kept in insertion order without duplicates; adding, removing and notifying all
     * lock this instance.
     */
    private final ArrayList<IRangeChangeObserver<T>> observers = new ArrayList<IRangeChangeObserver<T>>();
    protected final IMath<T> math;
    private T max;
    private T min;

    protected RangeBase(T min, T max, IMath<T> math) {
        this.max = max;
        this.min = min;
        this.math = math;
    }

    /**
     * A copy shares the source's min and max objects and starts with no observers.
     */
    protected RangeBase(RangeBase<T> range, IMath<T> math) {
        this(range.min, range.max, math);
    }

    /* @see IRange#getMath() */
    @Override
    public final IMath<T> getMath() {
        return math;
    }

    /* @see IRange#getMax() */
    @Override
    public final T getMax() {
        return max;
    }

    /* @see IRange#setMax(T) */
    @Override
    public final void setMax(T value) {
        // Nothing changes and no notification is sent when the value is unchanged by reference or
        // by equals.
        if (max == value || (max != null && max.equals(value)))
            return;

        final T oldMax = max;
        max = value;

        // The last argument tells observers which end changed: 1 is max, 2 is min and 0 is both.
        notifyRangeChanged(min, oldMax, min, value, 1);
    }

    /* @see IRange#getMin() */
    @Override
    public final T getMin() {
        return min;
    }

    /* @see IRange#setMin(T) */
    @Override
    public final void setMin(T value) {
        if (min == value || (min != null && min.equals(value)))
            return;

        final T oldMin = min;
        min = value;

        notifyRangeChanged(oldMin, max, value, max, 2);
    }


    /* @see IRange#getDiff() */
    @Override
    public T getDiff() {
        return math.subtract(max, min);
    }

    /* @see IRange#setMinMax(T, T) */
    @Override
    public final void setMinMax(T min, T max) {
        // Observers are only notified if either end actually changes; setMinMaxForced always
        // notifies.
        if ((this.min == min || (this.min != null && this.min.equals(min))) && (this.max == max || (this.max != null && this.max.equals(max))))
            return;
        setMinMaxForced(min, max);
    }

    /* @see IRange#setMinMaxForced(T, T) */
    @Override
    public final void setMinMaxForced(T min, T max) {
        final T oldMin = this.min;
        final T oldMax = this.max;

        // Both fields are assigned before notifying, so observers see a consistent new state.
        this.min = min;
        this.max = max;

        notifyRangeChanged(oldMin, oldMax, min, max, 0);
    }

    /* @see IRange#set(IRange<T>) */
    @Override
    public final void set(IRange<T> range) {
        setMinMax(range.getMin(), range.getMax());
    }

    /* @see IRange#setMinMaxWithLimit(double, double, IRange) */
    @Override
    public final void setMinMaxWithLimit(double min, double max, IRange<T> limitingRange) {
        // Limiting happens in double space before conversion back to T, so precision may be lost
        // for long or date types.
        min = Math.max(min, limitingRange.getMinAsDouble());
        max = Math.min(max, limitingRange.getMaxAsDouble());

        setMinMaxDouble(min, max);
    }

    /* @see IRange#setMinMaxDouble(double, double) */
    @Override
    public final void setMinMaxDouble(double min, double max) {
        IMath<T> math = getMath();
        setMinMax(math.fromDouble(min), math.fromDouble(max));
    }

    /* @see IRange#setMinMaxDoubleForced(double, double) */
    @Override
    public final void setMinMaxDoubleForced(double min, double max) {
        IMath<T> math = getMath();
        setMinMaxForced(math.fromDouble(min), math.fromDouble(max));
    }

    /* @see IRange#getIsDefined() */
    @Override
    public boolean getIsDefined() {
        return ComparableUtil.isDefined(min) && ComparableUtil.isDefined(max);
    }

    /* @see IRange#getIsZero() */
    @Override
    public boolean getIsZero() {
        return getDiff().compareTo(getMath().getZeroValue()) == 0;
    }

    /* @see IRange#getIsMinMaxValid() */
    @Override
    public final boolean getIsMinMaxValid() {
        // This throws if either end is null.
        return min.compareTo(max) <= 0;
    }

    /* @see IRange#isValueWithinRange(T) */
    @Override
    public final boolean isValueWithinRange(T value) {
        return min.compareTo(value) <= 0 && max.compareTo(value) >= 0;
    }

    /* @see IRange#union(IRange) */
    @Override
    public final void union(IRange<T> range) {
        union(range.getMin(), range.getMax());
    }

    /* @see IRange#union(T, T) */
    @Override
    public final void union(T min, T max) {
        // The union only ever widens the range; it never narrows it.
        T newMin = ComparableUtil.min(this.min, min);
        T newMax = ComparableUtil.max(this.max, max);
        setMinMax(newMin, newMax);
    }

    @Override
    public final void clipTo(IRange<T> range) {
        clampToLimits(range.getMin(), range.getMax());
    }

    @Override
    public final void clipTo(IRange<T> range, RangeClipMode mode) {
        T newMin, newMax;
        switch (mode) {
            case Min:
                newMin = range.getMin();
                newMax = max;
                break;
            case Max:
                newMin = min;
                newMax = range.getMax();
                break;
            // Any mode other than Min or Max clips both ends.
            default:
                newMin = range.getMin();
                newMax = range.getMax();
        }
        clampToLimits(newMin, newMax);
    }

    /**
     * Keeps the larger of the current and requested min and the smaller of the current and
     * requested max. When the ranges do not overlap the min is pulled down to that max, and the max
     * is raised to the unclamped newMin. For example, 0..10 clipped to 20..30 becomes 10..20.
     */
    private void clampToLimits(T newMin, T newMax) {
        T clampedMin = newMin;
        if (getMath().compare(min, newMin) >= 0)
            clampedMin = min;

        if (getMath().compare(max, newMax) <= 0)
            newMax = max;

        if (getMath().compare(clampedMin, newMax) > 0)
            clampedMin = newMax;

        // the max is kept no lower than the requested (unclamped) min
        if (getMath().compare(newMax, newMin) < 0)
            newMax = newMin;

        setMinMax(clampedMin, newMax);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RangeBase<?> base = (RangeBase<?>) o;

        // Equality and hashing compare the current min and max, so a range used as a hash key must
        // not change.
        return max.equals(base.max) && min.equals(base.min);
    }

    @Override
    public int hashCode() {
        int result = max.hashCode();
        result = 31 * result + min.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return String.format("%s (Min = %s, Max = %s)", getClass().toString(), min.toString(), max.toString());
    }

    @Override
    public abstract IRange<T> clone() throws CloneNotSupportedException;

    /* @see IRange#addRangeChangeObserver(com.ixvevio.data.model.IRangeChangeObserver) */
    @Override
    public final void addRangeChangeObserver(IRangeChangeObserver<T> observer) {
        // Null observers are rejected before the lock is taken.
        Guard.notNull(observer, "observer");

        synchronized (this) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }
    }

    /**
     * The size is read once and the loop runs while this instance is locked, so observers run on
     * the caller's thread while the lock is held.
     */
    private synchronized void notifyRangeChanged(T oldMin, T oldMax, T min, T max, int ch) {
        final int count = observers.size();
        for (int i=0; i<count; i++) {
            observers.get(i).onRangeChanged(oldMin, oldMax, min, max, ch);
        }
    }

    /* @see IRange#removeRangeChangeObserver(com.ixvevio.data.model.IRangeChangeObserver) */
    @Override
    public final synchronized void removeRangeChangeObserver(IRangeChangeObserver<T> observer) {
        observers.remove(observer);
    }
}
