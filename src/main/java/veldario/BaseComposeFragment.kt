package veldario

import app.ui.sheet.BaseDialogFragment

/**
 * Dialog whose content is a compose view; [dismissSelf] closes it.
 */
abstract class BaseComposeFragment : BaseDialogFragment() {

    fun dismissSelf() = dismiss()
}
