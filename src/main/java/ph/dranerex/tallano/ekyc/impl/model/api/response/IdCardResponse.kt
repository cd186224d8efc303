/*
 * Holds one ID card record from an API response. Moshi builds it through the generated
 * IdCardResponseJsonAdapter, which requires id and fileId and lets value and expirationDate be
 * null or absent. Equality and hashing cover all four fields.
 */
package ph.dranerex.tallano.ekyc.impl.model.api.response

import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
class IdCardResponse(
    val id: String,
    val fileId: String,
    val value: String?,
    val expirationDate: LocalDate?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdCardResponse) return false

        if (id != other.id) return false
        if (fileId != other.fileId) return false
        if (value != other.value) return false
        if (expirationDate != other.expirationDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + fileId.hashCode()
        // A null field hashes as 0. For example, with id hash 1 and fileId hash 2, the running
        // result is 31*1+2 = 33, and a null value makes it 31*33+0 = 1023.
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (expirationDate?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        """IdCardResponse(id=$id, fileId=$fileId, value=$value, expirationDate=$expirationDate)"""
}
