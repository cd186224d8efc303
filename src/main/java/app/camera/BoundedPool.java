package app.camera;

import java.util.ArrayDeque;

/**
 * Bounded buffer. A buffer that holds at most {@code N} elements.
 *
 * @param <T> the element type contained in the buffer.
 */
public class BoundedPool<T> implements Pool<T> {
    private final ArrayDeque<T> pool;
    private final int maxSize;
    private final Object lock = new Object();

    final Pool.EvictionListener<T> onEvict;

    /**
     * Construct the buffer
     *
     * @param maxSize the maximum buffered item count.
     */
    public BoundedPool(int maxSize) {
        this(maxSize, null);
    }

    /**
     * Construct the buffer
     *
     * @param maxSize  the maximum buffered item count.
     * @param onEvict Nullable Callback for handling evicted items.
     */
    public BoundedPool(int maxSize, Pool.EvictionListener<T> onEvict) {
        this.maxSize = maxSize;
        // The initial capacity is only a hint. The bound comes from the size check in release.
        this.pool = new ArrayDeque<>(maxSize);
        this.onEvict = onEvict;
    }

    /**
     * Adds the item to the buffer. If the buffer is full, the oldest buffered item is
     * evicted.
     *
     * @param item The item to be buffered
     */
    public void release(T item) {
        T removed = null;
        synchronized (lock) {
            // maxSize must be at least 1. With 0, the empty deque makes acquire throw
            // NoSuchElementException.
            if (pool.size() >= maxSize) {
                removed = acquire();
            }

            // Newest items go at the head and acquire takes from the tail, so eviction drops the
            // oldest. A null item throws NullPointerException.
            pool.addFirst(item);
        }
        // The listener runs outside the lock, so a slow or re-entrant callback cannot block other
        // callers.
        if (onEvict != null && removed != null) {
            onEvict.onEvicted(removed);
        }
    }

    /**
     * Removes and returns the oldest item from the buffer.
     *
     * @return returns the oldest item; throws if the buffer is empty.
     */
    @Override
    public T acquire() {
        synchronized (lock) {
            // Throws NoSuchElementException when empty.
            return pool.removeLast();
        }
    }

    /**
     * Returns {@code true} if the pool is empty.
     *
     * @return returns true if the pool is empty.
     */
    @Override
    public boolean isEmpty() {
        synchronized (lock) {
            return pool.isEmpty();
        }
    }
}
