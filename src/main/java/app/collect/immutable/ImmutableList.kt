/*
 * Read-only covariant List type, plus a view class that shows a slice of another ImmutableList by
 * reading through the source at an offset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collect.immutable

import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.ListImplementation

public interface ImmutableList<out E> : List<E>, ImmutableCollection<E> {

    class ImmutableSubList<E>(
        list: ImmutableList<E>,
        private val start: Int,
        private val end: Int,
    ) : AbstractList<E>(), ImmutableList<E> {
        private val source: ImmutableList<E> = list

        private var length: Int

        init {
            ListImplementation.checkRangeIndexes(start, end, list.size)
            length = end - start
        }

        override val size: Int get() = length

        override fun get(index: Int): E {
            ListImplementation.checkElementIndex(index, length)
            // Indexes are relative to the slice: with start 2, get(0) reads source[2].
            return source[start + index]
        }

        override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> {
            ListImplementation.checkRangeIndexes(fromIndex, toIndex, length)
            // Nested slices still point at the original source: subList(1, 3) of a view starting
            // at 2 covers source indices 3 until 5.
            return ImmutableSubList(source, fromIndex + start, start + toIndex)
        }
    }
}
