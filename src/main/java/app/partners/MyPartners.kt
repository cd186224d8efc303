/*
 * Pairs a partner's merchant name with its partner status.
 */
package app.partners

data class MyPartners(
    val merchantName: String,
    val status: PartnerStatus,
)
