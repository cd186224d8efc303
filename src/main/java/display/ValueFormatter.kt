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
    // The capture screen shows fileName as its toolbar title (EXTRA_TOOLBAR_TITLE) and keeps the
    // screen on when groupChildren is set (EXTRA_IS_SECURE).
    override fun createCaptureIntent(
        context: Context,
        type: CaptureType,
        fileName: String,
        groupChildren: Boolean,
    ): Intent = Intent(context, CaptureActivity::class.java).putExtra("EXTRA_CAPTURE_TYPE", type)
        .putExtra("EXTRA_TOOLBAR_TITLE", fileName).putExtra("EXTRA_IS_SECURE", groupChildren)
}
