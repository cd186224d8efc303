/*
 * Wraps a saved image path in navigation directions for one of two actions; both put the path
 * under the key "imagePath", so the destinations must read that name.
 */
package ph.dranerex.tallano.camera.impl

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The action classes are private, so callers get them only as NavDirections through these two factories.
 */
class PreviewActions {
	companion object {
		fun frontPreview(imagePath: String): NavDirections = ToFrontPreview(imagePath = imagePath)

		fun backPreview(imagePath: String): NavDirections = ToBackPreview(imagePath = imagePath)
	}

	private data class ToFrontPreview(private val imagePath: String) : NavDirections {
		override val actionId: Int = CameraViewIds.cameraViewIdB

		/**
		 * A new Bundle is built on each read, so a caller that changes one does not affect later
		 * reads.
		 */
		override val arguments: Bundle get() {
			val result = Bundle()
			result.putString("imagePath", imagePath)
			return result
		}
	}

	private data class ToBackPreview(private val imagePath: String) : NavDirections {
		override val actionId: Int = CameraViewIds.cameraViewIdD

		override val arguments: Bundle get() {
			val result = Bundle()
			result.putString("imagePath", imagePath)
			return result
		}
	}
}
