/*
 * Empty interface with no methods; implementing it only adds a type.
 */
package app.face;

public interface QualityMarker {
}
