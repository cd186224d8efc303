/*
 * Builds a one-button alert dialog on the Hilt alert dialog base: injection goes through
 * ConfirmDialogFragmentInjector, and configureBuilder sets the title, the message and an OK
 * button.
 */
package app.dialog2

import app.ui.dialog.HiltAlertDialogFragment
import app.ui.util.DialogResultContract
import dialog.DialogBuilder
import ph.dranerex.tallano.R

/**
 * Tells the agent that calling needs the phone permissions they denied; OK closes it.
 */
class ConfirmDialogFragment : HiltAlertDialogFragment() {

    /**
     * If the component does not implement the injector, this cast throws ClassCastException.
     */
    override fun injectInto(component: Any) =
        (component as ConfirmDialogFragmentInjector).injectConfirmDialogFragment(this)

    override fun DialogBuilder.configureBuilder() = apply {
        setTitle(R.string.permission_call_title)
        setMessage(R.string.call_permission_message)
        setPositiveButton(R.string.ok, createClickListener())
    }

    companion object : DialogResultContract {
        fun newInstance() = ConfirmDialogFragment()
    }
}
