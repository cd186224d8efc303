/*
 * Builds an alert dialog whose theme and message come from its arguments bundle; the companion
 * object creates instances and serves as the DialogResultContract.
 */
package app.ui.dialog

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import app.ui.util.DialogResultContract
import dialog.DialogBuilder
import resources.R

class AlertDialogFragment : LiveCustomerChatViewModel() {

    /**
     * Read on each access; an instance not made by newInstance has no arguments, so
     * requireArguments throws.
     */
    override val themeResId get() = requireArguments().getInt(ARGUMENT_THEME)

    override fun DialogBuilder.configureBuilder() = apply {
        setTitle(R.string.brand_title)
        setMessage(requireArguments().getInt(ARGUMENT_MESSAGE))
        // Both buttons get listeners from createClickListener, qualified with
        // this@AlertDialogFragment because the receiver inside this block is the DialogBuilder.
        setPositiveButton(R.string.actionOk, this@AlertDialogFragment.createClickListener())
        setNegativeButton(R.string.actionCancel, this@AlertDialogFragment.createClickListener())
    }

    companion object Factory : DialogResultContract {

        fun newInstance(theme: Int, @StringRes message: Int) =
            AlertDialogFragment().apply {
                arguments = bundleOf(
                    ARGUMENT_THEME to theme,
                    ARGUMENT_MESSAGE to message
                )
            }

        private const val ARGUMENT_MESSAGE = "ARGUMENT_MESSAGE"
        private const val ARGUMENT_THEME = "ARGUMENT_THEME"
    }

}
