/*
 * Selfie fragment whose edit action opens the eKYC selfie screen for the loan and then dismisses
 * itself. newInstance stores the loan id, image url, edit flag and an always-true secure flag in
 * its arguments.
 */
package obsanex

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.common.navigateSafely
import ph.dranerex.tallano.ekyc.api.SelfieNavArgument
import ph.dranerex.tallano.form.impl.ui.applicationdetails.ApplicationDetailsDirections

class SelfieFragment : BaseSelfieFragment() {
    override fun onEditAction() {
        // The !! throws when the arguments lack the loan id that newInstance stores.
        val loanUuid = requireArguments().getString("ARGUMENT_LOAN_UUID")!!
        findNavController().navigateSafely(
            ApplicationDetailsDirections.toEkycSelfie(
                SelfieNavArgument(loanUuid)
            )
        )
        dismiss()
    }

    companion object {
        fun newInstance(
            loanUuid: String,
            url: String?,
            isEditMode: Boolean
        ) = SelfieFragment().apply {
            arguments = bundleOf(
                "ARGUMENT_LOAN_UUID" to loanUuid,
                "ARGUMENT_IMAGE_URL" to url,
                "ARGUMENT_IS_EDIT_MODE" to isEditMode,
                "ARGUMENT_IS_SECURE" to true
            )
        }
    }
}
