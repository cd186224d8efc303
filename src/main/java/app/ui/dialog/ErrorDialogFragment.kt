/*
 * Shows an error message in a dialog with one positive button, and sets isCancelable to false.
 * configureBuilder inflates the message layout and passes its root to the builder; binding also
 * hands that root to onCreateView. onViewCreated then writes the message that newInstance stored
 * in the arguments.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ui.binding3.MessageBinding
import dialog.DialogBuilder
import app.ui.buttons.ButtonType
import app.ui.buttons.setButton
import app.ui.util.DialogResultContract

class ErrorDialogFragment : BaseInfoFragment() {

    /**
     * Set in configureBuilder and cleared in onDestroyView, so it is null before the builder runs
     * and after the view is destroyed.
     */
    private var binding: MessageBinding? = null

    override fun configureBuilder(builder: DialogBuilder) =
        builder.apply {

            isCancelable = false

            binding = MessageBinding.inflate(LayoutInflater.from(requireContext()), null, false)

            setView(binding?.root)
            setButton(
                ButtonType.POSITIVE,
                this@ErrorDialogFragment.createClickListener(),
            )
        }

    /**
     * Returns the root already given to the builder instead of inflating a new one. While binding
     * is still null this returns null, and the fragment then skips onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        binding?.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        MessageBinding.bind(view).apply message@ {

            // If the argument is missing, getString returns null and the text is set to null.
            messageText.text = requireArguments().getString(ARGUMENT_MESSAGE)
        }
    }

    companion object Factory : DialogResultContract {

        /** Key for storing the message in the bundle */
        private const val ARGUMENT_MESSAGE = "ARGUMENT_MESSAGE"

        /** Public API for creating a new Fragment instance without using constructors */
        fun newInstance(message: String): ErrorDialogFragment =
            ErrorDialogFragment().apply {
                arguments = bundleOf(ARGUMENT_MESSAGE to message)
            }
    }
}
