/*
 * An empty tag interface implemented by LogEvent; it declares no methods.
 */
package app.logging;

public interface Marker {
}
