/*
 * Shows an update dialog that cannot be closed and whose button opens the store listing. The
 * dialog stays on screen after the click because the click handler is set on the shown button and
 * not through the builder.
 */
package app.ui.storeprompt

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import ph.dranerex.tallano.R

/**
 * Forced-update prompt: it cannot be dismissed and its only button opens the app's store page.
 */
class StorePromptFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Blocks both the back press and a tap outside the dialog.
        isCancelable = false
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.store_prompt_title)
            .setMessage(R.string.store_prompt_message)
            .setPositiveButton(R.string.store_prompt_update, null)
            .create()
        // The buttons exist only once the dialog is shown. The handler set here replaces the
        // builder's dismiss-on-click, so the prompt stays up.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { openStore() }
        }
        return dialog
    }

    private fun openStore() {
        val packageName = requireContext().packageName
        try {
            // The market: link opens an installed store app. When no app handles it, the https
            // page opens instead, and a failure there is not caught.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }

    companion object {
        fun newInstance() = StorePromptFragment()
    }
}
