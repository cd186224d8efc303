/*
 * Set type whose additions and removals return a MutableImmutableSet.
 */
package app.collect.immutable

public interface MutableImmutableSet<E> : ImmutableSetBase<E>, ImmutableCollection<E> {
    fun withAdded(element: E): MutableImmutableSet<E>
    fun withRemoved(element: E): MutableImmutableSet<E>
}
