/*
 * Declares a final class with no fields or methods.
 */
package res;

public final class EmptyMarker {}
