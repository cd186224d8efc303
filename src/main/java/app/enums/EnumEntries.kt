package app.enums

/**
 * A specialized list implementation backed by the array of all possible values of an enum class
 * specified as the type argument [E].
 */
public interface EnumEntries<E : Enum<E>> : List<E>
