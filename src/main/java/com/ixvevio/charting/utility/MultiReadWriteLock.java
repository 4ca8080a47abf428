package com.ixvevio.charting.utility;

import java.util.List;

/**
 * Takes every lock of a list in order and releases them in reverse order.
 */
public final class MultiReadWriteLock implements IReadWriteLock {
    private final List<IReadWriteLock> locks;

    public MultiReadWriteLock(List<IReadWriteLock> locks) {
        // Keeps the given list rather than a copy, so it must not change between a lock and its
        // unlock.
        this.locks = locks;
    }

    @Override
    public void readLock() {
        // Taking the locks in one fixed order keeps two callers of the same lock list from
        // deadlocking each other.
        for (int i = 0, size = locks.size(); i < size; i++) {
            locks.get(i).readLock();
        }
    }

    @Override
    public void readUnlock() {
        // Releases in reverse order of acquisition.
        for (int i = locks.size() - 1; i >= 0; i--) {
            locks.get(i).readUnlock();
        }
    }

    @Override
    public void writeLock() {
        for (int i = 0, size = locks.size(); i < size; i++) {
            locks.get(i).writeLock();
        }
    }

    @Override
    public void writeUnlock() {
        for (int i = locks.size() - 1; i >= 0; i--) {
            locks.get(i).writeUnlock();
        }
    }
}
