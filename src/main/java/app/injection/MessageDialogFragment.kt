package app.injection

import androidx.core.os.bundleOf
import app.ui.util.DialogResultContract
import dialog.DialogBuilder

/**
 * Dialog fragment that shows an optional title and a message with a single positive button.
 */
class MessageDialogFragment : InjectableFragment() {

  override val themeResId = messagedialog.R.style.dialog_message

  override fun DialogBuilder.configureBuilder(): DialogBuilder {
    // The title may be null, since newInstance accepts a null title.
    setTitle(requireArguments().getString(ARGUMENT_TITLE))
    setMessage(requireArguments().getString(ARGUMENT_MESSAGE))
    // The click is reported through the dialog result contract of the companion
    setPositiveButton(
      common.R.string.dialog_positive_button,
      this@MessageDialogFragment.createClickListener()
    )
    // Not cancelable, so the dialog closes only through the positive button, whose click is
    // reported through the result contract.
    this@MessageDialogFragment.isCancelable = false
    return this
  }

  companion object : DialogResultContract {

    private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
    private const val ARGUMENT_MESSAGE = "ARGUMENT_MESSAGE"

    /**
     * Factory method to create a new instance of MessageDialogFragment.
     *
     * @param title Dialog title (optional)
     * @param message Dialog message
     * @return New MessageDialogFragment instance
     */
    fun newInstance(title: String?, message: String): MessageDialogFragment {
      return MessageDialogFragment().apply {
        // Values go into the arguments bundle so they survive the fragment being recreated.
        arguments = bundleOf(
          ARGUMENT_TITLE to title,
          ARGUMENT_MESSAGE to message
        )
      }
    }
  }
}
