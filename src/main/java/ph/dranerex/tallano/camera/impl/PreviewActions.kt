package ph.dranerex.tallano.camera.impl

import android.os.Bundle
import c2.KWbU

/**
 * The action classes are private, so callers get them only as KWbU through these two factories.
 */
class PreviewActions {
	companion object {
		fun frontPreview(imagePath: String): KWbU = ToFrontPreview(imagePath = imagePath)

		fun backPreview(imagePath: String): KWbU = ToBackPreview(imagePath = imagePath)
	}

	/**
	 * Front and back differ only in action id. Both store the path under the "imagePath" key.
	 */
	private data class ToFrontPreview(private val imagePath: String) : KWbU {
		private val actionId: Int = CameraViewIds.cameraViewIdB

		override fun BxVA(): Int = actionId

		override fun HpxH(): Bundle {
			val result = Bundle()
			result.putString("imagePath", imagePath)
			return result
		}
	}

	private data class ToBackPreview(private val imagePath: String) : KWbU {
		private val actionId: Int = CameraViewIds.cameraViewIdD

		override fun BxVA(): Int = actionId

		override fun HpxH(): Bundle {
			val result = Bundle()
			result.putString("imagePath", imagePath)
			return result
		}
	}
}
