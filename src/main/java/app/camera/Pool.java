package app.camera;

/**
 * Implementations decide which item acquire returns. BoundedPool returns the oldest and throws
 * when empty.
 */
public interface Pool<T> {

    /**
     * Returns whether the pool is empty.
     *
     * @return returns true if the pool is empty.
     */
    boolean isEmpty();

    /**
     * Removes and returns an item from the pool.
     *
     * @return returns the removed item.
     */
    T acquire();

    /**
     * Callback for handling evicted items.
     *
     * @param <T> the element stored by this pool.
     */
    interface EvictionListener<T> {
        /**
         * Will be called for items evicted by this pool.
         *
         * @param item The item being evicted.
         */
        void onEvicted(T item);
    }
}
