package com.ixvevio.core.framework;

/**
 * Releases held resources; close is expected to do the same as dispose.
 */
public interface IDisposable extends AutoCloseable {

    /**
     * Extending AutoCloseable lets implementations be used in try-with-resources.
     */
    void dispose();
}
