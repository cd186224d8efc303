/*
 * Derives form-screen flags and the next FormEvent from the loan's status, contract number and
 * isFirstBodNotSubmitted, together with data completeness and birthplace validity. Each flag is a
 * getter that is recomputed on every read, and a null status is handled as its own case rather
 * than as an error.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import java.io.Serializable
import ph.dranerex.tallano.application.base.model.ApplicationStatus.APPROVED
import ph.dranerex.tallano.application.base.model.ApplicationStatus.CONTRACT_REGISTRATION
import ph.dranerex.tallano.application.base.model.ApplicationStatus.GUARANTEED_LIMIT
import ph.dranerex.tallano.application.base.model.ApplicationStatus.IN_PREPROCESS
import ph.dranerex.tallano.application.base.model.ApplicationStatus.IN_PROCESS
import ph.dranerex.tallano.application.base.model.ApplicationStatus.RESUBMIT
import ph.dranerex.tallano.application.base.model.ApplicationStatus.SIGNED

/**
 * Aggregated information about an application.
 */
data class ApplicationDetails(
    val loan: LoanInfo,
    val customer: CustomerInfo,
    val birthplace: BirthplaceInfo?,
    val address: AddressInfo?,
    val loanDocuments: List<LoanDocumentInfo>?,
    val idDocuments: List<DocumentInfo>?,
    val sourceOfFunds: SourceOfFunds?,
    val isDataComplete: Boolean
) : Serializable {
    val isContractReady: Boolean
        get() = when (loan.status) {
            // A null status counts as ready. For RESUBMIT, this result is always the opposite of
            // isResubmitPending.
            null -> true
            RESUBMIT -> loan.contractNumber != null
            else -> loan.status in listOf(
                GUARANTEED_LIMIT,
                IN_PREPROCESS
            )
        }

    /**
     * Example: IN_PREPROCESS with isGuaranteed true gives false even with complete data, while
     * GUARANTEED_LIMIT with isGuaranteed true can still pass.
     */
    val canSubmitForReview: Boolean
        get() = isDataComplete && birthplace !is BirthplaceInfo.Invalid && when (loan.status) {
            null -> loan.isFirstBodNotSubmitted
            else -> loan.status in listOf(
                GUARANTEED_LIMIT,
                IN_PREPROCESS,
                RESUBMIT,
                SIGNED,
                CONTRACT_REGISTRATION
            ) && (loan.status != IN_PREPROCESS || !loan.isGuaranteed)
        }

    /**
     * This is exactly the negation of the first two conditions of canSubmitForReview, so whenever
     * it is true, submission is blocked.
     */
    val needsDataCompletion: Boolean
        get() = !isDataComplete || birthplace is BirthplaceInfo.Invalid

    val isResubmitPending: Boolean
        get() = loan.contractNumber == null && loan.status == RESUBMIT

    val isInFinalStage: Boolean
        get() = loan.status in listOf(
            APPROVED,
            CONTRACT_REGISTRATION,
            SIGNED
        )

    /**
     * A contract number is required, so RESUBMIT without one falls under isResubmitPending
     * instead.
     */
    val isInProgress: Boolean
        get() = loan.contractNumber != null && loan.status in listOf(
            IN_PREPROCESS,
            IN_PROCESS,
            RESUBMIT,
            APPROVED
        )

    /**
     * Both a null status and GUARANTEED_LIMIT qualify, but only while isFirstBodNotSubmitted
     * holds.
     */
    val needsFirstBodSubmission: Boolean
        get() = loan.status.let { it == null || it == GUARANTEED_LIMIT } && loan.isFirstBodNotSubmitted

    /**
     * Any status not listed below maps to null.
     */
    val formEvent: FormEvent?
        get() = when (loan.status) {
            // A null status with isFirstBodNotSubmitted false produces no event.
            null -> if (loan.isFirstBodNotSubmitted) FormEvent.ProductCalculator else null
            RESUBMIT -> if (loan.contractNumber == null) FormEvent.ResubmitApplication
            else FormEvent.ResubmitForApproval

            IN_PROCESS,
            APPROVED,
            SIGNED,
            CONTRACT_REGISTRATION -> FormEvent.PostSigning

            // These give the same event as a null status, but without the isFirstBodNotSubmitted
            // check.
            IN_PREPROCESS,
            GUARANTEED_LIMIT -> FormEvent.ProductCalculator

            else -> null
        }
}
