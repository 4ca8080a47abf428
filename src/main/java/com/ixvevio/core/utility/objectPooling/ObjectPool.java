/*
 * Recycles ICleanable objects: get hands out the oldest returned object from a first-in-first-out
 * queue, or creates a new one with a factory when the queue is empty, and put clears an object and
 * queues it for reuse.
 */
package com.ixvevio.core.utility.objectPooling;

import com.ixvevio.core.common.Factory;
import com.ixvevio.core.framework.ICleanable;

import java.util.LinkedList;
import java.util.Queue;

public final class ObjectPool<T extends ICleanable>
{
    private final Object lockObject = new Object();

    private final Factory<T> factory;
    private final Queue<T> queue;

    /**
     * Counts objects created by get, not objects waiting in the queue; for example get, get, put
     * leaves size at 2 with one object queued.
     */
    private int size;

    public ObjectPool(final Factory<T> factory)
    {
        this.factory = factory;
        this.queue = new LinkedList<>();
    }

    public final int size()
    {
        return size;
    }

    public final boolean isEmpty()
    {
        return queue.isEmpty();
    }

    public final T get()
    {
        return get(factory);
    }

    /**
     * The supplied factory is used only when the queue is empty; a queued object is returned no
     * matter how it was made.
     */
    public final T get(final Factory<T> factoryMethod)
    {
        synchronized (lockObject)
        {
            if (queue.size() > 0)
            {
                return queue.remove();
            }
            size++;
            return factoryMethod.create();
        }
    }

    public final void put(final T value)
    {
        // clear runs before the lock is taken, so the object is already reset when another thread
        // can get it back.
        value.clear();
        synchronized (lockObject)
        {
            queue.add(value);
        }
    }
}
