/*
 * Wraps a ReentrantReadWriteLock behind the IReadWriteLock interface as four separate calls. Each
 * unlock must match a lock taken earlier by the same thread.
 */
package com.ixvevio.charting.utility;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ReadWriteLock implements IReadWriteLock {
    private final ReentrantReadWriteLock reentrantLock;

    public ReadWriteLock() {
        // Non-fair by default. A thread holding the write lock may also take the read lock, but a
        // thread holding only the read lock deadlocks if it asks for the write lock.
        reentrantLock = new ReentrantReadWriteLock();
    }

    @Override
    public void readLock() {
        reentrantLock.readLock().lock();
    }

    @Override
    public void readUnlock() {
        // Unlocking a lock the current thread does not hold throws IllegalMonitorStateException.
        reentrantLock.readLock().unlock();
    }

    @Override
    public void writeLock() {
        reentrantLock.writeLock().lock();
    }

    @Override
    public void writeUnlock() {
        reentrantLock.writeLock().unlock();
    }
}
