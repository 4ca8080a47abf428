package com.ixvevio.core.common;

/**
 * Maps one value to a result. RangeIterator uses it as the selector.
 */
public interface Func1<T, TResult> {

    TResult func(T value);
}
