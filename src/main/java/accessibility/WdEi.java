/*
 * Declares an empty package-private final class with no fields or methods.
 */
package accessibility;

final class ScrollHolder {
}
