/*
 * Builds slice views through ImmutableSubList, which checks the index range when it is
 * constructed.
 */
package app.collect.immutable

internal object SubListFactory {
    fun <E> subList(list: ImmutableList<E>, fromIndex: Int, toIndex: Int): ImmutableList<E> {
        return ImmutableList.ImmutableSubList(list, fromIndex, toIndex)
    }
}
