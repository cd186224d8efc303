/*
 * Record of an id, a file id, an optional value and an optional expiration date.
 */
package card.model

import java.time.LocalDate

data class IdCard(
    val id: String,
    val fileId: String,
    val value: String?,
    val expirationDate: LocalDate?,
)
