/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.defaults;

public final class Defaults {}
