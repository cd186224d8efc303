package app.partners

/**
 * One partner row: the merchant name and its status.
 */
data class MyPartnerItem(
    val name: String,
    val status: PartnerStatus,
)
