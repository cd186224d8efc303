package capture

import android.app.Activity
import android.content.Intent
import java.io.File

/**
 * Hands the captured photo back to the screen that opened the camera: the file travels as the
 * "imageFile" extra, which the callers' activity-result handlers read.
 */
object CameraFrame {
    fun finishWithResult(activity: Activity, photoFile: File?) {
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("imageFile", photoFile))
        activity.finish()
    }
}
