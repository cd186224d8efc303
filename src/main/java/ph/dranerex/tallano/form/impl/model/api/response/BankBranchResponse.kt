/*
 * Holds a bank branch's name and syncCode, both required non-null strings.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankBranchResponse(
    val name: String,
    val syncCode: String
)
