/*
 * Fixed lead categories, each pairing a display label with a leadAging number.
 */
package ph.dranerex.tallano.model.leads

enum class LeadCategory(val displayName: String, val leadAging: Long) {
    CASH_LOAN("Cash Loan", 4),
    POS_LOAN("POS Loan", 13),
    CREDIT_CARD("Credit Card", 4);

    companion object {
        /**
         * Exact, case-sensitive label match; a null or unknown label returns null.
         */
        fun fromDisplayName(displayName: String?): LeadCategory? {
            return entries.firstOrNull { it.displayName == displayName }
        }
    }
}
