package ph.dranerex.tallano.login.impl.ui

import android.content.DialogInterface
import androidx.fragment.app.FragmentResultOwner
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import app.ui.dialog.HiltAlertDialogFragment
import app.ui.util.DialogResultContract
import dialog.DialogBuilder
import ph.dranerex.tallano.login.impl.R

/**
 * Explains why login needs the location permission. Leaving it without the positive button is
 * reported as a canceled result.
 */
class LocationPermissionDialog : HiltAlertDialogFragment() {

    override fun injectInto(component: Any) =
        (component as LocationPermissionDialogInjector).injectLocationPermissionDialog(this)

    override fun DialogBuilder.configureBuilder() = apply {
        setTitle(R.string.location_title)
        setMessage(R.string.location_permission_message)
        setPositiveButton(R.string.ok, createClickListener())
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setFragmentResult(getRequestKey(), buildResultBundle(0))
    }

    companion object : DialogResultContract {
        fun newInstance() = LocationPermissionDialog()

        /** Calls [onCancel] when the dialog is left by back press or an outside tap. */
        fun observeResult(lifecycleOwner: LifecycleOwner, resultOwner: FragmentResultOwner, onCancel: () -> Unit) =
            observeResult(lifecycleOwner, resultOwner, onCanceled = onCancel)
    }
}
