package fragment

import androidx.core.os.bundleOf

import dialogresources.DialogStrings
import app.ui.util.DialogResultContract
import themes.DialogThemes

class MessageDialog : HiltFragmentBase() {
    
    override val themeResId = DialogThemes.messageDialogTheme
    
    override fun E5.URne.configureBuilder(): E5.URne {
        // Back press and outside touches do not dismiss this dialog.
        setCancelable(false)
        
        return apply {
            vttP(requireArguments().getString(ARGUMENT_TITLE))
            PuJo(requireArguments().getString(ARGUMENT_MESSAGE))
            rMhD(DialogStrings.messageDialogButton, createClickListener(this@MessageDialog))
        }
    }
    
    companion object Companion : DialogResultContract {
        
        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_MESSAGE = "ARGUMENT_MESSAGE"
        
        /**
         * Title may be null and is stored as such; message is required. Both are read back through
         * requireArguments in configureBuilder.
         */
        fun newInstance(title: String?, message: String): MessageDialog =
            MessageDialog().apply {
                arguments = bundleOf(
                    ARGUMENT_MESSAGE to message,
                    ARGUMENT_TITLE to title
                )
            }
    }
}
