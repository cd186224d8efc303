package app.camera

import androidx.camera.core.ResolutionInfo
import androidx.camera.view.PreviewView
import com.bribetra.dot.core.DebugLog

/**
 * Final step of connecting a [PreviewView] to the bound camera preview.
 */
object PreviewViewConfigurator {
    private const val TAG = "PreviewViewConfigurator"

    /**
     * Logs the size the camera streams into the view, once the binding has chosen it
     * (null before that).
     */
    fun configure(previewView: PreviewView, resolutionInfo: ResolutionInfo?) {
        val resolution = resolutionInfo?.resolution ?: return
        DebugLog.info(TAG, "Preview streams at ${resolution.width}x${resolution.height}.")
    }
}
