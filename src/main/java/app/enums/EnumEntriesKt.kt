package app.enums

/**
 * Returns a new [EnumEntries] instance backed by the given array of enum entries.
 */
public fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)
