package com.ixvevio.data.model;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;

/**
 * Copies values, converted to double, into a DoubleValues sized to the copied count.
 */
public interface IDoubleValuesProvider {

    /**
     * indexes chooses which items are copied.
     */
    void getDoubleValues(DoubleValues destination, IntegerValues indexes);

    /**
     * Copies count items starting at startIndex.
     */
    void getDoubleValues(DoubleValues destination, int startIndex, int count);
}
