package ph.dranerex.tallano.camera.impl

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.util.keepScreenOnActivity

class CaptureActivity : CameraActivityBase() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(CameraLayoutIds.cameraLayoutTertiary)

		// A missing extra counts as false, so the screen-on flag is applied only when the caller
		// asks for it.
		val isSecure = intent.getBooleanExtra("EXTRA_IS_SECURE", false)
		if (isSecure) {
			keepScreenOnActivity(lifecycleOwner = this)
		}
	}

	companion object {
		// The intent is consulted when there is no saved state or the saved state lacks a title
		fun getToolbarTitle(savedInstanceState: Bundle?, activity: FragmentActivity?): String? {
			return if (savedInstanceState == null) {
				activity?.intent?.extras?.getString("EXTRA_TOOLBAR_TITLE")
			} else {
				// After recreation the saved bundle is read first. A title absent there is
				// taken from the intent instead.
				savedInstanceState.getString("EXTRA_TOOLBAR_TITLE")
					?: activity?.intent?.extras?.getString("EXTRA_TOOLBAR_TITLE")
			}
		}
	}
}
