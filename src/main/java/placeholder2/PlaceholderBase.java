/*
 * Declares an empty public final class with no fields or methods.
 */
package placeholder2;

public final class PlaceholderBase {
}
