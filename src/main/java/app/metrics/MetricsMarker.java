/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package app.metrics;

public final class MetricsMarker {
}
