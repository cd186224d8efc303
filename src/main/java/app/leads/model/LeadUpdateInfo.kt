/*
 * Serializable holder for a lead's expiration day count.
 */
package app.leads.model

import java.io.Serializable

data class LeadUpdateInfo(
    val expirationDaysCount: Int
) : Serializable
