/*
 * Builds a dialog with one message and a positive button that has no listener; CameraFragment
 * shows it when the camera permission is refused.
 */
package ph.dranerex.tallano.camera.impl

import dialog.DialogBuilder
import labels.ButtonType

class CameraSetupFragment : CameraFragmentBase() {
    override fun DialogBuilder.configureBuilder(): DialogBuilder {
        setMessage(CameraStringIds.cameraStringH)
        setPositiveButton(ButtonType.positiveLabel, null)
        return this
    }

    companion object {
        fun newInstance(): CameraSetupFragment {
            return CameraSetupFragment()
        }
    }
}
