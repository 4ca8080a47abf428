package com.ixvevio.charting.utility;

/**
 * A lock with shared read access and exclusive write access.
 */
public interface IReadWriteLock {
    void readLock();

    /**
     * Each unlock must pair with an earlier lock of the same kind.
     */
    void readUnlock();

    void writeLock();

    void writeUnlock();
}
