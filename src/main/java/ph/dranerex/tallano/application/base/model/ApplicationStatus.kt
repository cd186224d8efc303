/*
 * Maps status labels to enum entries, each paired with a color resource for display.
 */
package ph.dranerex.tallano.application.base.model

import androidx.annotation.ColorRes

import resources.StatusColors

enum class ApplicationStatus(
    val status: String,
    @get:ColorRes val colorResId: Int
) {
    /**
     * These status strings are the labels that fromStatus compares against, apart from case.
     */
    GUARANTEED_LIMIT(status = "Guaranteed Limit", colorResId = StatusColors.guaranteedLimit),
    IN_PREPROCESS(status = "In Preprocess", colorResId = StatusColors.inPreprocess),
    IN_PROCESS(status = "In Process", colorResId = StatusColors.inProcess),
    RESUBMIT(status = "For Resubmission", colorResId = StatusColors.resubmit),
    APPROVED(status = "Approved", colorResId = StatusColors.approved),
    SIGNED(status = "Signed", colorResId = StatusColors.signed),
    CANCELLED(status = "Cancelled", colorResId = StatusColors.cancelled),
    REJECTED(status = "Rejected", colorResId = StatusColors.rejected),
    CONTRACT_REGISTRATION(status = "Contract Registration", colorResId = StatusColors.contractRegistration);

    companion object {
        /**
         * Matching ignores case, so "approved" gives APPROVED. A null input returns null, but any
         * other label with no match throws IllegalArgumentException instead of returning null. The
         * lookup scans the entries in declaration order.
         */
        fun fromStatus(status: String?): ApplicationStatus? {
            if (status == null) return null

            return ApplicationStatus.entries.firstOrNull { it.status.equals(status, ignoreCase = true) }
                ?: throw IllegalArgumentException("Unknown application status: $status")
        }
    }
}
