package app.valvono;

/**
 * Has no members or state. Only the type itself can be referenced.
 */
public final class Marker {
}
