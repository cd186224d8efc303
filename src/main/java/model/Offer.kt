package model

/** An offer shown on a My Applications card. */
sealed class Offer {

    /** The immediate offer's three texts, in the order R.string.commodity formats them. */
    data class ImmediateOffer(
        val commodity: String,
        val loanDetails: String,
        val immediateOffer: String,
    ) : Offer()
}
