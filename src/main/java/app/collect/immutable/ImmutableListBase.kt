/*
 * List contract in which each edit operation is declared to return an ImmutableListBase, and
 * builder() gives a MutableList whose build() turns its contents back into one.
 */
package app.collect.immutable

public interface ImmutableListBase<E> : ImmutableList<E>, ImmutableCollection<E> {
    public fun append(element: E): ImmutableListBase<E>
    public fun appendAll(elements: Collection<E>): ImmutableListBase<E>
    public fun insertAt(index: Int, element: E): ImmutableListBase<E>
    public fun removeAt(index: Int): ImmutableListBase<E>
    public fun withElementAt(index: Int, element: E): ImmutableListBase<E>
    public fun withoutElement(element: E): ImmutableListBase<E>
    public fun withoutElements(elements: Collection<E>): ImmutableListBase<E>

    public fun filter(predicate: (E) -> Boolean): ImmutableListBase<E>

    /**
     * Batch edits go through this MutableList and end with build().
     */
    public interface ImmutableListBuilder<E> : MutableList<E> {
        public fun build(): ImmutableListBase<E>
    }

    public fun builder(): ImmutableListBuilder<E>
}
