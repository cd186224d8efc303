/*
 * Declares an empty final class with no fields or methods.
 */
package app.util.marker;

public final class Marker {

}
