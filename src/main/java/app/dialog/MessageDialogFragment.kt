/*
 * Shows a message dialog that cannot be cancelled and has one positive button. The message text
 * goes into the fragment arguments in newInstance and is read back in configureBuilder.
 */
package app.dialog

import androidx.core.os.bundleOf
import dialog.DialogBuilder
import app.strings.Strings
import app.styles.Styles
import app.ui.util.DialogResultContract

class MessageDialogFragment : BaseHiltFragment() {

    companion object : DialogResultContract {

        /**
         * @param message message to display inside dialog.
         */
        fun newInstance(message: String): MessageDialogFragment {
            return MessageDialogFragment().apply {
                arguments = bundleOf("ARGUMENT_MESSAGE" to message)
            }
        }
    }

    override val themeResId: Int = Styles.DIALOG_THEME

    override fun DialogBuilder.configureBuilder(): DialogBuilder {
        // Back presses and outside touches cannot dismiss the dialog.
        this@MessageDialogFragment.isCancelable = false
        // requireArguments throws if the fragment was created without arguments, such as when
        // newInstance was not used.
        setMessage(requireArguments().getString("ARGUMENT_MESSAGE"))
        setPositiveButton(Strings.POSITIVE_BUTTON, this@MessageDialogFragment.createClickListener())
        return this
    }
}
