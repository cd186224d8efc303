package permission

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Tells the user why a permission that was refused is needed; the button only closes it.
 */
class PermissionDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.permission_rationale)
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        fun newInstance(): PermissionDialog = PermissionDialog()
    }
}
