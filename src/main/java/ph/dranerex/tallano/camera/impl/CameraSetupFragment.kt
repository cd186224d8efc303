package ph.dranerex.tallano.camera.impl

import E5.URne
import shared.ButtonType

class CameraSetupFragment : CameraFragmentBase() {
    /**
     * CameraFragment shows this when camera permission is denied; it carries one message and one
     * positive label.
     */
    override fun URne.configure(): URne {
        NtYN(CameraStringIds.cameraStringH)
        rMhD(ButtonType.positiveLabel, null)
        return this
    }

    companion object {
        fun newInstance(): CameraSetupFragment {
            return CameraSetupFragment()
        }
    }
}
