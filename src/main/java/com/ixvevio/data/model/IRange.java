package com.ixvevio.data.model;

import com.ixvevio.data.numerics.math.IMath;

/**
 * Defines an IRange&lt;T&gt; object interface which represents a range of T values.
 * The IRange&lt;T&gt; interface should be implemented using a concrete numeric data type, for example double or Date
 *
 * @param <T> data type
 */
public interface IRange<T extends Comparable<T>> extends Cloneable {

    /**
     * Adds a listener to receive notifications when the range changes
     *
     * @param observer an object to receive notifications when the range changes.
     * @see #removeRangeChangeObserver(IRangeChangeObserver)
     */
    void addRangeChangeObserver(final IRangeChangeObserver<T> observer);

    /**
     * Clips the current range to the passed `range`. The method effectively does this: min = Math.max(min, range.min); max = Math.min(max, range.max);
     * @param range the range to clip to
     * @see #clipTo(IRange, RangeClipMode)
     */
    void clipTo(IRange<T> range);

    /**
     * Clips the current range to the passed `range` in the specified RangeClipMode.<br/>
     * <ul>
     * <li>Min clips only the minimum i.e. `min = Math.max(min, range.min)` </li>
     * <li>Max clips only the maximum i.e. `max = Math.min(max, range.max)` </li>
     * <li>MinMax clips both i.e. `min = Math.max(min, range.min); max = Math.min(max, range.max);` </li>
     * </ul>
     * @param range the range to clip to
     * @param rangeClipMode determines whether only the min, only the max or MinMax is clipped to `range`
     * @see #clipTo(IRange)
     */
    void clipTo(IRange<T> range, RangeClipMode rangeClipMode);

    /**
     * Returns a clone of the current range
     *
     * @return a clone of the current range
     * @throws CloneNotSupportedException if the range cannot be cloned
     */
    IRange<T> clone() throws CloneNotSupportedException;

    /**
     * Gets the difference between the {@link #getMax()} and the {@link #getMin()}, {@link #getMax()} - {@link #getMin()}
     *
     * @return the difference between the {@link #getMax()} and the {@link #getMin()}, {@link #getMax()} - {@link #getMin()}
     */
    T getDiff();

    /**
     * Returns true if the {@link #getMax()} and {@link #getMin()} are defined. A value is defined if it is a number i.e. not Double.NaN.
     *
     * @return true if the {@link #getMax()} and {@link #getMin()} are defined.
     */
    boolean getIsDefined();

    /**
     * Returns whether the {@link #getMin()} is less than or equal to the {@link #getMax()}
     *
     * @return true if the {@link #getMin()} is less than or equal to the {@link #getMax()}
     */
    boolean getIsMinMaxValid();

    /**
     * Returns whether the difference between the {@link #getMax()} and the {@link #getMin()} is zero
     *
     * @return true if the difference between the {@link #getMax()} and the {@link #getMin()} is zero
     */
    boolean getIsZero();

    /**
     * The math class which supports the specific generic type T.
     * The IMath interface should be implemented using a concrete numeric data type, for example double or Date
     *
     * @return the math class
     */
    IMath<T> getMath();

    /**
     * Gets the maximum T value of the range
     *
     * @return the maximum T value of the range
     * @see #getMaxAsDouble()
     * @see #getMin()
     * @see #getDiff()
     */
    T getMax();

    /**
     * Gets the maximum value as a double
     *
     * @return the maximum value as a double
     * @see #getMax()
     * @see #getMinAsDouble()
     */
    double getMaxAsDouble();

    /**
     * Gets the minimum T value of the range
     *
     * @return the minimum T value of the range
     * @see #getMax()
     * @see #getDiff()
     * @see #getMinAsDouble()
     */
    T getMin();

    /**
     * Gets the minimum value as a double
     *
     * @return the minimum value as a double
     * @see #getMin()
     * @see #getMaxAsDouble()
     */
    double getMinAsDouble();

    /**
     * Gets the generic data type, for example Double or Date
     *
     * @return the generic data type e.g. Double or Date
     */
    Class<T> getValueType();

    /**
     * Accepts a relative grow size, adds to the current range and sets the updated value.
     *
     * @param minRelative the relative grow size to the min of the range
     * @param maxRelative the relative grow size to the max of the range
     */
    void growBy(double minRelative, double maxRelative);

    /**
     * Returns a boolean indicating whether the value passed is within the range &gt;= {@link #getMin()} and the &lt;= {@link #getMax()}
     *
     * @param value the value to check
     * @return a boolean indicating whether the value passed is within the range &gt;= {@link #getMin()} and the &lt;= {@link #getMax()}
     */
    boolean isValueWithinRange(T value);

    /**
     * Removes a listener from receiving notifications when the range changes
     *
     * @param observer an object to receive notifications when the range changes
     * @see #addRangeChangeObserver(IRangeChangeObserver)
     */
    void removeRangeChangeObserver(final IRangeChangeObserver<T> observer);

    /**
     * Updates the value of the current range &lt;T&gt; with the passed range &lt;T&gt;
     *
     * @param range the range from which to set the values
     * @see #setMinMax(Comparable, Comparable)
     */
    void set(IRange<T> range);

    /**
     * Sets the maximum T value of the range
     *
     * @param max the maximum T value of the range
     * @see #getMax()
     */
    void setMax(T max);

    /**
     * Sets the minimum T value of the range
     *
     * @param min the minimum T value of the range
     * @see #getMin()
     */
    void setMin(T min);

    /**
     * Sets the range from the minimum and maximum given. If the values are the same then the observers are not notified.
     * @param min the minimum T value of the range
     * @param max the maximum T value of the range
     * @see #setMinMaxForced(Comparable, Comparable)
     */
    void setMinMax(T min, T max);

    /**
     * Sets the range from the minimum and maximum given, forcing an update of the new min/max even if the values are the same. The observers are notified even if the values are the same.
     *
     * @param min the minimum T value of the range
     * @param max the maximum T value of the range
     */
    void setMinMaxForced(T min, T max);

    /**
     * Sets the range from the minimum and maximum given, in the form of double values.
     * If the values are the same then the observers are not notified.
     *
     * @param min the minimum double value of the range
     * @param max the maximum double value of the range
     */
    void setMinMaxDouble(double min, double max);


    /**
     * Sets the range from the minimum and maximum given, in the form of double values, limited to the given range.
     * If the values are the same then the observers are not notified.
     *
     * @param min the minimum double value of the range
     * @param max the maximum double value of the range
     * @param limitingRange the range which limits the minimum and maximum
     */
    void setMinMaxWithLimit(double min, double max, IRange<T> limitingRange);

    /**
     * Sets the range from the minimum and maximum given, in the form of double values,
     * forcing an update of the new min/max even if the values are the same.
     * The observers are notified even if the values are the same.
     *
     * @param min the minimum double value of the range
     * @param max the maximum double value of the range
     */
    void setMinMaxDoubleForced(double min, double max);

    /**
     * Extends the range so that the given min and max parameters are contained in the range. The observers are notified if the range changes.
     *
     * @param min the minimum T value of the range
     * @param max the maximum T value of the range
     */
    void union(T min, T max);

    /**
     * Extends the range so that the given range parameters are contained in the range. This method calls {@link #union(Comparable, Comparable)}, so the observers are notified if the range changes.
     *
     * @param range a range with T values
     */
    void union(IRange<T> range);
}
