package app.ui.sheet

import android.os.Bundle
import android.view.View
import app.ui.dialog.UserInteractionWindowCallback
import app.util.MonitoringSetup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

abstract class UserInteractionBottomSheet : BottomSheetDialogFragment() {
    
    @Inject
    lateinit var userInteractionListener: MonitoringSetup

    /**
     * Override this method to control whether user interaction monitoring is enabled
     * for this bottom sheet. By default, monitoring is enabled.
     *
     * @return true if user interaction monitoring should be enabled, false otherwise
     */
    open fun isMonitoringEnabled(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called after super so viewLifecycleOwner exists; monitoring follows the view lifecycle,
        // not the fragment's.
        userInteractionListener.setupMonitoring(viewLifecycleOwner, isMonitoringEnabled())

        // Wrap the dialog window callback with our user interaction detector
        dialog?.window?.let { window ->
            val originalCallback = window.callback
            // The previous callback is read before the swap and handed to the wrapper, so the
            // dialog's own window handler stays reachable.
            window.callback = UserInteractionWindowCallback(
                lifecycleOwner = viewLifecycleOwner,
                userInteractionListener = userInteractionListener,
                originalCallback = originalCallback
            )
        }
    }
}
