package display

import android.content.Context
import android.content.Intent
import camera2.CameraNavigator
import ph.dranerex.tallano.camera.api.CameraNavigation.Companion.CaptureType
import ph.dranerex.tallano.camera.impl.CaptureActivity

/**
 * Builds the Intent that opens [CaptureActivity] for the given capture type.
 */
class ValueFormatter : CameraNavigator {
    // The capture screen reads only EXTRA_CAPTURE_TYPE; fileName and groupChildren are read nowhere.
    override fun createCaptureIntent(
        context: Context,
        type: CaptureType,
        fileName: String,
        groupChildren: Boolean,
    ): Intent = Intent(context, CaptureActivity::class.java).putExtra("EXTRA_CAPTURE_TYPE", type)
}
