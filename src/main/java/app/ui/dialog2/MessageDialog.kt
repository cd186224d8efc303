/*
 * Non-cancelable message dialog with one positive button whose text comes from a string resource.
 * newInstance stores the message and the button resource ID in the arguments Bundle. buildDialog
 * reads them back under the same keys, so the key strings in both places must match.
 */
package app.ui.dialog2

import androidx.core.os.bundleOf
import dialog.DialogBuilder
import app.ui.util.DialogResultContract

class MessageDialog : BaseMessageDialog() {
    override val isClosable: Boolean = false

    override fun buildDialog(builder: DialogBuilder): DialogBuilder {
        // Stops the dialog from being dismissed by back press or outside touch.
        isCancelable = false
        val args = requireArguments()
        builder.setMessage(args.getString("ARGUMENT_MESSAGE"))
        val buttonTextResId: Int = args.getInt("ARGUMENT_BUTTON_TEXT_RES_ID")
        builder.setPositiveButton(builder.context.getString(buttonTextResId),
                createClickListener())
        return builder
    }

    override fun layoutResId(): Int = R.layout.dialog_message

    public companion object : DialogResultContract {

        public fun newInstance(
          message: String,
          buttonTextResId: Int = R.string.dialog_button_default,
        ): MessageDialog {
            return MessageDialog().apply {
                arguments = bundleOf(
                        "ARGUMENT_MESSAGE" to message,
                        "ARGUMENT_BUTTON_TEXT_RES_ID" to buttonTextResId
                )
            }
        }
    }
}
