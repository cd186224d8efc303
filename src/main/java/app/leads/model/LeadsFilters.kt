/*
 * Fixed option lists for filtering leads by product and by status.
 */
package app.leads.model

import app.res.primary.StringRefs
import ph.dranerex.tallano.sa.data.entities.leads.FenlaLio

/**
 * Each entry pairs a StringRefs label with a constant code text.
 */
val productFilters: List<FenlaLio> = listOf(
    FenlaLio(StringRefs.cashLoan, "Cash Loan"),
    FenlaLio(StringRefs.posLoan, "POS Loan"),
    FenlaLio(StringRefs.creditCard, "Credit Card")
)
/**
 * Six statuses, kept in this fixed order, starting with NEW.
 */
val statusFilters: List<FenlaLio> = listOf(
    FenlaLio(StringRefs.leadStatusNew, "NEW"),
    FenlaLio( StringRefs.leadStatusCallBack,"CALL_BACK"),
    FenlaLio( StringRefs.leadStatusNoShow,"NO_SHOW"),
    FenlaLio( StringRefs.leadStatusInterested,"INTERESTED"),
    FenlaLio( StringRefs.leadStatusCompleted,"COMPLETED"),
    FenlaLio( StringRefs.leadStatusRejected,"REJECTED")
)
