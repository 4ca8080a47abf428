package com.ixvevio.core.framework;

/**
 * Resets an object to its empty state so it can be reused.
 */
public interface ICleanable {

    /**
     * The object stays usable after this call and need not be recreated.
     */
    void clear();
}
