/*
 * Contract for building an Intent that starts a capture of a given type into a named file.
 */
package camera2

import android.content.Context
import android.content.Intent
import ph.dranerex.tallano.camera.api.CameraNavigation.Companion.CaptureType

interface CameraNavigator {
    fun createCaptureIntent(
        context: Context,
        type: CaptureType,
        fileName: String,
        groupChildren: Boolean,
    ): Intent
}
