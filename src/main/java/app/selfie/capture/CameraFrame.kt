/*
 * Capture outcomes: an error to show, or navigation carrying the selfie's path.
 */
package app.selfie.capture

sealed interface CameraFrame {
    data class OnErrorShown(val error: Throwable) : CameraFrame
    data class OnNavigateToSyvoRio(val selfiePath: String) : CameraFrame
}
