package capture

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the back-camera preview: the captured photo's path, stored under "imagePath" by
 * the camera screen's preview action.
 */
data class CaptureEvent(val photoPath: String) : NavArgs {

    /** A condition asked again on every check. */
    fun interface Condition {
        fun value(): Boolean
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CaptureEvent {
            bundle.classLoader = CaptureEvent::class.java.classLoader
            val photoPath = requireNotNull(bundle.getString("imagePath")) {
                "Argument \"imagePath\" is missing and does not have an android:defaultValue"
            }
            return CaptureEvent(photoPath)
        }
    }
}
