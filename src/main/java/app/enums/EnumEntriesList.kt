package app.enums

import java.io.Serializable

internal class EnumEntriesList<E : Enum<E>>(private val entries: Array<E>) :
    AbstractList<E>(), EnumEntries<E>, Serializable {

    override val size: Int get() = entries.size

    override fun get(index: Int): E {
        // Checked explicitly so the exception message names both index and size.
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    /**
     * Returns the ordinal of [element], or `-1` if the element is not contained in this list.
     */
    fun ordinalIndexOf(element: E): Int {
        val ordinal = element.ordinal
        // The ordinal alone is not enough: the slot must hold this exact element. With three
        // entries, an element of ordinal 5 gives null here, so -1.
        return if (entries.getOrNull(ordinal) != element) -1 else ordinal
    }

    override fun contains(element: E): Boolean = containsEntry(element)

    override fun indexOf(element: E): Int = ordinalIndexOf(element)

    /**
     * Same result as indexOf: the ordinal check can match only one slot, so first and last
     * positions agree.
     */
    override fun lastIndexOf(element: E): Int = indexOfEntry(element)

    /**
     * Returns `true` if the [element] is present in the entries of this enum.
     *
     * This implementation uses the fact that enum entries are ordered by their ordinal, so that for
     * an [element] to be present in this list its ordinal needs to be within the valid bounds of
     * this list and the element with that ordinal needs to be the same as [element].
     */
    fun containsEntry(element: E): Boolean = entries.getOrNull(element.ordinal) == element

    /**
     * Returns the index of the [element] in the entries of this enum, or `-1` if the [element] is
     * not contained in the entries of this enum.
     *
     * This implementation uses the fact that enum entries are ordered by their ordinal, so that for
     * an [element] to be present in this list its ordinal needs to be within the valid bounds of
     * this list and the element with that ordinal needs to be the same as [element].
     */
    fun indexOfEntry(element: E): Int = indexOf(element)
}
