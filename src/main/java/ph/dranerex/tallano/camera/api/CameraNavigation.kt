/*
 * Names the two capture types, one for each camera lens.
 */
package ph.dranerex.tallano.camera.api

class CameraNavigation {
    companion object {
        enum class CaptureType {
            BACK_CAMERA,
            FRONT_CAMERA,
        }
    }
}
