/*
 * Shows a non-cancelable message dialog whose title and message travel in the fragment's arguments
 * bundle, which the framework keeps across recreation. newInstance packs both values, and
 * configureBuilder reads them back and connects the only button through createClickListener.
 */
package fragment

import androidx.core.os.bundleOf
import dialog.DialogBuilder

import dialogresources.DialogStrings
import app.ui.util.DialogResultContract
import themes.DialogThemes

class MessageDialog : HiltFragmentBase() {
    
    override val themeResId = DialogThemes.messageDialogTheme
    
    override fun DialogBuilder.configureBuilder(): DialogBuilder {
        this@MessageDialog.isCancelable = false
        
        return apply {
            // A null title passed to newInstance reads back as null here.
            setTitle(requireArguments().getString(ARGUMENT_TITLE))
            setMessage(requireArguments().getString(ARGUMENT_MESSAGE))
            setPositiveButton(DialogStrings.messageDialogButton, this@MessageDialog.createClickListener())
        }
    }
    
    companion object Companion : DialogResultContract {
        
        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_MESSAGE = "ARGUMENT_MESSAGE"
        
        fun newInstance(title: String?, message: String): MessageDialog =
            MessageDialog().apply {
                arguments = bundleOf(
                    ARGUMENT_MESSAGE to message,
                    ARGUMENT_TITLE to title
                )
            }
    }
}
