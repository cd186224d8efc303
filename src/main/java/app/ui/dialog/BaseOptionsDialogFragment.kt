package app.ui.dialog

import androidx.fragment.app.DialogFragment

/**
 * Base of the card dialogs that build their own content view.
 */
abstract class BaseOptionsDialogFragment : DialogFragment()
