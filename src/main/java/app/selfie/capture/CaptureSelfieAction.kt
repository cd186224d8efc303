/*
 * Capture screen actions; the only one asks to process an image at a path.
 */
package app.selfie.capture

sealed class CaptureSelfieAction {
    data class OnProcessImage(val selfiePath: String) : CaptureSelfieAction()
}
