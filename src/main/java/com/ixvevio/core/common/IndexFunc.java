/*
 * A callback that returns the value of type T for a given integer index.
 */
package com.ixvevio.core.common;

public interface IndexFunc<T> {

    T get(int index);
}
