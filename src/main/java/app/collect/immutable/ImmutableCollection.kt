/*
 * Marker type: a read-only covariant Collection that adds no members.
 */
package app.collect.immutable

public interface ImmutableCollection<out E> : Collection<E>
