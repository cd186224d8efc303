package app.ui.sheet

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import app.ui.dialog.UserInteractionWindowCallback
import app.util.MonitoringSetup
import javax.inject.Inject

abstract class BaseDialogFragment : AppCompatDialogFragment() {

    @Inject
    lateinit var userInteractionListener: MonitoringSetup

    /**
     * Override this method to control whether user interaction monitoring is enabled
     * for this dialog. By default, monitoring is enabled.
     *
     * @return true if user interaction monitoring should be enabled, false otherwise
     */
    open fun isMonitoringEnabled(): Boolean {
        return true
    }

    /**
     * Skips dismissal when the fragment is no longer added. Otherwise a late or repeated call
     * reaches a fragment without a FragmentManager and throws IllegalStateException.
     */
    override fun dismiss() {
        if (isAdded) {
            super.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userInteractionListener.setupMonitoring(viewLifecycleOwner, isMonitoringEnabled())

        // Wrap the dialog window callback with our user interaction detector
        dialog?.window?.let { window ->
            val originalCallback = window.callback
            // The prior callback is captured first and wrapped, so the dialog's own handler still
            // gets window events.
            window.callback = UserInteractionWindowCallback(
                lifecycleOwner = viewLifecycleOwner,
                userInteractionListener = userInteractionListener,
                originalCallback = originalCallback
            )
        }
    }

    /**
     * Same guard as dismiss, for the state-loss variant.
     */
    override fun dismissAllowingStateLoss() {
        if (isAdded) {
            super.dismissAllowingStateLoss()
        }
    }
}
