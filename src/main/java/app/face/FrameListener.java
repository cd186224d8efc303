/*
 * Camera analyzer type adding no members to ImageAnalysis.Analyzer.
 */
package app.face;

public interface FrameListener extends androidx.camera.core.ImageAnalysis.Analyzer {
}
