/*
 * An observable collection where each mutating operation takes the write lock of the public lock
 * field, calls the superclass, and releases the lock in a finally block, so a mutation that throws
 * still frees the lock. Reads such as get, size and iteration are not overridden. They take no
 * lock unless the caller holds the read lock on the same field. The lock is reentrant, so if the
 * superclass sends one mutator through another, the inner call re-enters the write lock it already
 * holds instead of blocking.
 */
package com.ixvevio.charting.utility;

import com.ixvevio.core.observable.ObservableCollection;

import java.util.Collection;

public class LockableObservableCollection<E> extends ObservableCollection<E> {
    /**
     * Public so callers can hold the read lock across several reads, or the write lock across a
     * compound change. While any thread holds the read lock, every mutator here blocks.
     */
    public final ReadWriteLock lock = new ReadWriteLock();

    public LockableObservableCollection() {
        super();
    }

    public LockableObservableCollection(int initialCapacity) {
        super(initialCapacity);
    }

    public LockableObservableCollection(Collection<? extends E> collection) {
        super(collection);
    }

    @Override
    public void add(int i, E e) {
        // The lock is taken before the try, so the finally runs only once the lock is held. Every
        // mutator below repeats this pattern.
        lock.writeLock();
        try {
            super.add(i, e);
        } finally {
            lock.writeUnlock();
        }
    }

    @Override
    public boolean add(E e) {
        lock.writeLock();
        try {
            return super.add(e);
        } finally {
            lock.writeUnlock();
        }
    }

    @Override
    public boolean addAll(int i, Collection<? extends E> es) {
        lock.writeLock();
        try {
            return super.addAll(i, es);
        } finally {
            lock.writeUnlock();
        }
    }

    @Override
    public boolean addAll(Collection<? extends E> es) {
        lock.writeLock();
        try {
            return super.addAll(es);
        } finally {
            lock.writeUnlock();
        }
    }

    @Override
    public E remove(int i) {
        lock.writeLock();
        try {
            return super.remove(i);
        } finally {
            lock.writeUnlock();
        }
    }

    @Override
    public boolean removeAll(Collection<?> objects) {
        lock.writeLock();
        try {
            return super.removeAll(objects);
        } finally {
            lock.writeUnlock();
        }
    }

    @Override
    public boolean retainAll(Collection<?> objects) {
        lock.writeLock();
        try {
            return super.retainAll(objects);
        } finally {
            lock.writeUnlock();
        }
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        lock.writeLock();
        try {
            super.removeRange(fromIndex, toIndex);
        } finally {
            lock.writeUnlock();
        }
    }

    @Override
    public boolean remove(Object object) {
        lock.writeLock();
        try {
            return super.remove(object);
        } finally {
            lock.writeUnlock();
        }
    }

    @Override
    public E set(int i, E e) {
        lock.writeLock();
        try {
            return super.set(i, e);
        } finally {
            lock.writeUnlock();
        }
    }

    @Override
    public void clear() {
        lock.writeLock();
        try {
            super.clear();
        } finally {
            lock.writeUnlock();
        }
    }
}
