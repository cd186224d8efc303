package app.ui.util

import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultOwner
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner

/**
 * Interface contract for handling dialog interaction results through the
 * fragment result API.
 *
 * The result code is stored in the result bundle under `"dialog_result_key"`
 * and is one of the [DialogInterface] button constants
 * (`BUTTON_POSITIVE`, `BUTTON_NEGATIVE`, `BUTTON_NEUTRAL`) or `0` when the
 * dialog was canceled.
 *
 * Example:
 * ```
 * class MyContract : DialogResultContract {
 *     override fun getRequestKey(): String = "my_dialog_request"
 * }
 * ```
 *
 * @see androidx.fragment.app.FragmentResultListener
 */
interface DialogResultContract {

    /**
     * Unique key for the dialog request. Defaults to the implementing class name.
     */
    fun getRequestKey(): String = javaClass.name

    /**
     * Extracts the result code from the given bundle.
     */
    fun getResultCode(bundle: Bundle): Int? = bundle.getInt("dialog_result_key")

    /**
     * Builds a result bundle for the given dialog button.
     */
    fun buildResultBundle(which: Int): Bundle = bundleOf("dialog_result_key" to which)

    /**
     * Observe the result using FragmentResultOwner.
     */
    fun observeResult(
        lifecycleOwner: LifecycleOwner,
        resultOwner: FragmentResultOwner,
        onPositiveClicked: () -> Unit = {},
        onNegativeClicked: () -> Unit = {},
        onNeutralClicked: () -> Unit = {},
        onCanceled: () -> Unit = {}
    ) {
        // Only one listener is kept per request key, so observing the same contract again replaces
        // the earlier callbacks. Results are delivered once the lifecycle owner is at least
        // STARTED.
        resultOwner.setFragmentResultListener(
            getRequestKey(),
            lifecycleOwner
        ) { _, result ->
            when (getResultCode(result)) {
                // getInt yields 0 when the key is absent, so a bundle without it is handled as
                // canceled. A code other than these four matches no branch and is dropped.
                DialogInterface.BUTTON_POSITIVE -> onPositiveClicked()
                DialogInterface.BUTTON_NEGATIVE -> onNegativeClicked()
                DialogInterface.BUTTON_NEUTRAL -> onNeutralClicked()
                // dialog canceled
                0 -> onCanceled()
            }
        }
    }

    /** Observes the result with [listener] for the positive button. */
    fun registerDialogResult(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentResultOwner,
        listener: () -> Unit = {},
        onCancelled: () -> Unit = {}
    ) = observeResult(lifecycleOwner, fragmentManager, onPositiveClicked = listener, onCanceled = onCancelled)

    /**
     * Creates a click listener that sends the clicked button as a fragment result.
     */
    fun Fragment.createClickListener(): DialogInterface.OnClickListener {
        // Sends the result under the same request key that observeResult listens on.
        return DialogInterface.OnClickListener { _, which ->
            setFragmentResult(getRequestKey(), buildResultBundle(which))
        }
    }
}
