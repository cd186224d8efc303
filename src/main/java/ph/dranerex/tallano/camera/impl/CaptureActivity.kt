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
		// The intent is only consulted when there is no saved state
		fun getToolbarTitle(savedInstanceState: Bundle?, activity: FragmentActivity?): String? {
			return if (savedInstanceState == null) {
				activity?.intent?.extras?.getString("EXTRA_TOOLBAR_TITLE")
			} else {
				// After recreation only the saved bundle is read. A title absent there returns
				// null and hides the toolbar.
				savedInstanceState.getString("EXTRA_TOOLBAR_TITLE")
			}
		}
	}
}
