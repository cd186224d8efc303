/*
 * Declares an empty internal class with no members or behavior.
 */
package app.math

internal class EmptyHolder
