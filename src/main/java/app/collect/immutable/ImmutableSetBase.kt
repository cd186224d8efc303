/*
 * Marker type joining Set with ImmutableCollection and adding no members.
 */
package app.collect.immutable

public interface ImmutableSetBase<E> : Set<E>, ImmutableCollection<E>
