package ph.dranerex.tallano.auth

enum class AccountType {
    TALLANO_SALES_AGENT,

    TALLANO_DSM,

    RETAILER_AGENT,

    /**
     * Fallback when the stored name matches no other account type.
     */
    NOT_FOUND;

    companion object {
        /**
         * Exact, case-sensitive match on the constant name; null or unknown names give NOT_FOUND.
         */
        fun fromName(name: String?): AccountType {
            if (name == null) {
                return NOT_FOUND
            }
            return entries.firstOrNull { it.name == name } ?: NOT_FOUND
        }
    }
}
