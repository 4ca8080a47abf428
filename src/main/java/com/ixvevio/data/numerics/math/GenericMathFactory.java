package com.ixvevio.data.numerics.math;

import com.ixvevio.core.utility.DateUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BinaryOperator;
import java.util.function.DoubleFunction;
import java.util.function.ToDoubleFunction;

/**
 * One IMath per supported value type. fromDouble truncates towards zero for whole-number types.
 */
public final class GenericMathFactory {

    /**
     * -MAX_VALUE is the lowest double; MIN_VALUE is the smallest positive one.
     */
    public static final IMath<Double> DOUBLE_MATH = new Math<>(Double::valueOf, Double::doubleValue, (a, b) -> a - b, -Double.MAX_VALUE, Double.MAX_VALUE, 0d);
    public static final IMath<Float> FLOAT_MATH = new Math<>(v -> (float) v, Float::doubleValue, (a, b) -> a - b, -Float.MAX_VALUE, Float.MAX_VALUE, 0f);
    /**
     * Long subtraction wraps on overflow; fromDouble clamps out-of-range doubles to the long
     * bounds and turns NaN into 0.
     */
    public static final IMath<Long> LONG_MATH = new Math<>(v -> (long) v, Long::doubleValue, (a, b) -> a - b, Long.MIN_VALUE, Long.MAX_VALUE, 0L);
    public static final IMath<Integer> INTEGER_MATH = new Math<>(v -> (int) v, Integer::doubleValue, (a, b) -> a - b, Integer.MIN_VALUE, Integer.MAX_VALUE, 0);
    /**
     * The cast wraps: 32767 minus -1 gives -32768. fromDouble narrows through int, so 40000.0
     * gives -25536.
     */
    public static final IMath<Short> SHORT_MATH = new Math<>(v -> (short) v, Short::doubleValue, (a, b) -> (short) (a - b), Short.MIN_VALUE, Short.MAX_VALUE, (short) 0);
    public static final IMath<Byte> BYTE_MATH = new Math<>(v -> (byte) v, Byte::doubleValue, (a, b) -> (byte) (a - b), Byte.MIN_VALUE, Byte.MAX_VALUE, (byte) 0);
    public static final IMath<Date> DATE_MATH = new Math<>(v -> new Date((long) v), Date::getTime, (a, b) -> new Date(a.getTime() - b.getTime()), DateUtil.DATE_MIN_VALUE, DateUtil.DATE_MAX_VALUE, new Date(0));

    private static final Map<Class<?>, IMath<?>> maths = new HashMap<>();

    static {
        maths.put(Double.class, DOUBLE_MATH);
        maths.put(Float.class, FLOAT_MATH);
        maths.put(Long.class, LONG_MATH);
        maths.put(Integer.class, INTEGER_MATH);
        maths.put(Short.class, SHORT_MATH);
        maths.put(Byte.class, BYTE_MATH);
        maths.put(Date.class, DATE_MATH);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Comparable<T>> IMath<T> create(Class<T> type) {
        // Lookup is by exact class, so a subclass of Date finds no math and throws.
        final IMath<T> math = (IMath<T>) maths.get(type);
        if (math == null) {
            throw new UnsupportedOperationException("No math for type " + type.getSimpleName());
        }
        return math;
    }

    private static final class Math<T extends Comparable<T>> implements IMath<T> {
        private final DoubleFunction<T> fromDouble;
        private final ToDoubleFunction<T> toDouble;
        private final BinaryOperator<T> subtract;
        private final T minValue, maxValue, zeroValue;

        Math(DoubleFunction<T> fromDouble, ToDoubleFunction<T> toDouble, BinaryOperator<T> subtract, T minValue, T maxValue, T zeroValue) {
            this.fromDouble = fromDouble;
            this.toDouble = toDouble;
            this.subtract = subtract;
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.zeroValue = zeroValue;
        }

        @Override
        public int compare(T a, T b) {
            // For Double, compareTo orders NaN above every value and -0.0 below 0.0.
            return a.compareTo(b);
        }

        @Override
        public T subtract(T a, T b) {
            return subtract.apply(a, b);
        }

        @Override
        public T fromDouble(double value) {
            return fromDouble.apply(value);
        }

        @Override
        public double toDouble(T value) {
            return toDouble.applyAsDouble(value);
        }

        @Override
        public T getMinValue() {
            return minValue;
        }

        @Override
        public T getMaxValue() {
            return maxValue;
        }

        @Override
        public T getZeroValue() {
            return zeroValue;
        }
    }
}
