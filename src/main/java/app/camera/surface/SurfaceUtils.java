/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.camera.surface;

public final class SurfaceUtils {}
